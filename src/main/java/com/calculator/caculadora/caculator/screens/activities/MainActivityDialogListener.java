/*
 * Ad callback for MainActivity that shows the activity's ad dialog when onConnected fires and
 * dismisses it when onAdResponse fires. Each action happens only if the reporting activity is not
 * finishing and the dialog helper exists.
 */
package com.calculator.caculadora.caculator.screens.activities;

import android.app.Activity;

import com.calculator.caculadora.caculator.ads.AdCallback;

class MainActivityDialogListener implements AdCallback {
    final MainActivity activity;

    MainActivityDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRunAppAdDone() {

    }

    @Override
    public void onConnected(final Activity activity) {
        // The activity parameter hides the field, so isFinishing is asked of the reporting
        // activity while the dialog comes from the held MainActivity.
        if(!activity.isFinishing() && this.activity.adDialogHelper != null && !this.activity.adDialogHelper.isShowing () ) {
            this.activity.adDialogHelper.show();
        }
    }

    @Override
    public void onAdSwitch(Activity activity, String origin) {
        if (activity instanceof MainActivity) {

        }
    }

    @Override
    public void onAdResponse(final Activity activity) {
        if (!activity.isFinishing() && this.activity.adDialogHelper != null) {
            this.activity.adDialogHelper.dismiss();
        }
    }
}
