/*
 * Callbacks the ad code uses to report responses, switches, connectivity and the run_app ad
 * finishing.
 */
package com.calculator.caculadora.caculator.ads;

import android.app.Activity;

public interface AdCallback
{
    void onAdResponse(Activity activity);
    void onAdSwitch(Activity activity, String nextType);
    void onConnected(Activity activity);

    void onRunAppAdDone();
}
