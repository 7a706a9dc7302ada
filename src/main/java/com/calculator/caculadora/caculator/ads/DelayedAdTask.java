/*
 * Runs 2500 ms after scheduleDelayedShow and does nothing without a callback or activity. For
 * run_app it only drops the ready mark and reports onAdResponse. For any other key still waiting
 * but not loaded, it resets the key and reports a switch.
 */
package com.calculator.caculadora.caculator.ads;

import android.app.Activity;

final class DelayedAdTask implements Runnable
{
    final String adKey;
    final Activity activity;
    DelayedAdTask(Activity activity, String adKey)
    {
        this.activity=activity;
        this.adKey=adKey;
    }
    @Override
    public void run()
    {
        if (AdController.callback!=null &&activity!=null)
        {
            if (adKey !=null && adKey.equals(AdController.runAppKey))
            {
                AdController.removeReady(adKey);
                AdController.callback.onAdResponse(activity);
            }
            else
            {
                if (AdController.isReady(adKey)&&!AdController.isLoaded(adKey))
                {
                    AdController.resetAd(adKey);
                    AdController.callback.onAdResponse(activity);
                    AdController.callback.onAdSwitch(activity,adKey);
                }
            }
        }
    }
}
