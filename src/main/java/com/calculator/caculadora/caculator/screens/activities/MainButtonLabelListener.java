/*
 * Click handler that casts the clicked view to Button, casts its text to String and hands that
 * label to MainActivity.handleStandardInput; the clicked view must be a Button.
 */
package com.calculator.caculadora.caculator.screens.activities;

import android.view.View;
import android.widget.Button;

class MainButtonLabelListener implements View.OnClickListener {
    final MainActivity activity;

    MainButtonLabelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Button btn = (Button) v;
        String text = (String) btn.getText();
        activity.handleStandardInput(text);
    }
}
