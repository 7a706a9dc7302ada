package com.calculator.caculadora.caculator.screens.activities;

import android.view.View;
import android.widget.Button;

class MainButtonStringDispatchListener implements View.OnClickListener {
    final MainActivity activity;

    MainButtonStringDispatchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Button btn = (Button) v;
        // toString works for any CharSequence, so styled button text still reaches
        // handleScientificInput.
        String text = btn.getText().toString();
        activity.handleScientificInput(text);
    }
}
