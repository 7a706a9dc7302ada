/*
 * A dialog whose two buttons share one click handler. Rate opens the store listing for this app's
 * package through a market URI and then closes the dialog. Close only closes it.
 */
package com.calculator.caculadora.caculator.screens.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.calculator.caculadora.caculator.R;

/**
 * Asks the user to rate the app: one button opens its store page, the other closes the dialog.
 */
public class RateFeedbackDialog extends Dialog implements View.OnClickListener {

    public RateFeedbackDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.feedback_title);
        // The layout must be set before the buttons are looked up. Both ids must exist in it, or
        // findViewById returns null and setting the listener fails.
        setContentView(R.layout.dialog_rate_feedback);
        findViewById(R.id.btn_rate_feedback__rate).setOnClickListener(this);
        findViewById(R.id.btn_rate_feedback__close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_rate_feedback__rate) {
            try {
                // The package name is read at run time, so the link follows whatever package the
                // app is installed under.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getContext().getPackageName())));
            } catch (ActivityNotFoundException e) {
                // If no app handles market links, the error is printed and the dialog still closes
                // below.
                e.printStackTrace();
            }
        }
        // Reached by both buttons.
        dismiss();
    }
}
