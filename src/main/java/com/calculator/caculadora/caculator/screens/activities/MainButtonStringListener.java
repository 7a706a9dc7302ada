/*
 * Click handler that reads the clicked Button's text and converts it with toString, so any
 * CharSequence works, before passing it to MainActivity.handleStandardInput.
 */
package com.calculator.caculadora.caculator.screens.activities;

import android.view.View;
import android.widget.Button;

class MainButtonStringListener implements View.OnClickListener {
    final MainActivity activity;

    MainButtonStringListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Button btn = (Button) v;
        String text = btn.getText().toString();
        activity.handleStandardInput(text);
    }
}
