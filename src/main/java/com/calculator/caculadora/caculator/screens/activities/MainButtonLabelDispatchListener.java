/*
 * Click handler that casts the clicked view to Button, casts its text to String and hands that
 * label to MainActivity.handleScientificInput, so it may be attached only to Button views.
 */
package com.calculator.caculadora.caculator.screens.activities;

import android.view.View;
import android.widget.Button;

class MainButtonLabelDispatchListener implements View.OnClickListener {
    final MainActivity activity;

    MainButtonLabelDispatchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Button btn = (Button) v;
        String text = (String) btn.getText();
        activity.handleScientificInput(text);
    }
}
