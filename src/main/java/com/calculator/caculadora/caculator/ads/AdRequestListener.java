/*
 * Reacts to App.start finishing, whatever its responseCode or error, by arming the delayed check
 * for the run_app ad and asking AdConfig to load and show it, provided a network is up and ads are
 * enabled.
 */
package com.calculator.caculadora.caculator.ads;

import com.calculator.caculadora.caculator.ads2.AdConfig;
import com.calculator.caculadora.caculator.ads2.RequestListener;

final class AdRequestListener implements RequestListener
{
    @Override
    public void onFinish(int responseCode, String error)
    {
        try
        {
            if (AdController.isNetworkAvailable(AdController.activity)&& AdController.enabled)
            {
                AdController.scheduleDelayedShow(AdController.activity, AdController.runAppKey);
                AdConfig.loadAndShowAds(AdController.runAppKey, AdController.activity);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
