/*
 * A progress dialog that shows the loading string and cannot be cancelled by back or by a touch
 * outside it, so it stays until code dismisses it.
 */
package com.calculator.caculadora.caculator.screens.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;

import com.calculator.caculadora.caculator.R;

/**
 * Shown while the app-start ad is requested.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.loading));
        setCancelable(false);
    }
}
