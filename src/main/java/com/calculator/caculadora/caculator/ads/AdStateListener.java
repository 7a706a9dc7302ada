/*
 * Receives AdConfig's load, dismiss and error events and turns them into AdController state
 * changes and AdCallback notifications, reporting onAdResponse first whenever a callback exists.
 * Other keys are shown on load when a show waits for them, reset and reloaded on dismiss, and
 * either switched or retried on error. The run_app key ends with onRunAppAdDone on load, or on an
 * error whose text lacks NOT_HAVE_MESSAGE.
 */
package com.calculator.caculadora.caculator.ads;

import android.util.Log;

import com.calculator.caculadora.caculator.ads2.AdsListener;

final class AdStateListener implements AdsListener
{
    final AdCallback callback;
    AdStateListener(AdCallback callback)
    {
        this.callback=callback;
    }


    @Override
    public void onLoaded(String key)
    {
        Log.e("TAG", "onLoaded: "+key);
        if (callback != null)
            {
            callback.onAdResponse(AdController.activity);
        }
        // Loaded is marked before loading is removed, so loadAd's guard sees the key as loaded or
        // loading at every moment.
        AdController.markLoaded(key);
        AdController.removeLoading(key);

        // Shows only keys a delayed show is waiting for, so ads fetched ahead through loadAd stay
        // loaded until asked for; run_app is left out.
        if (AdController.isReady(key)&& AdController.enabled && !key.equals(AdController.runAppKey))
        {
            AdController.showAd(AdController.activity,key);
        }

        if (key.equals(AdController.runAppKey))
        {
            if (callback!=null)
            {
                callback.onRunAppAdDone();
            }
        }
    }

    @Override
    public void onDismissed(String key)
    {
        if (callback != null)
        {
            callback.onAdResponse(AdController.activity);
        }
        // resetAd runs before loadAd so the loaded and loading guard in loadAd lets the reload
        // through.
        AdController.resetAd(key);
        if (callback != null)
        {
            if (!key.equals(AdController.runAppKey))
            {
                if (AdController.enabled)
                {
                    AdController.loadAd(AdController.activity, key);
                }
                callback.onAdSwitch(AdController.activity, key);
            }
        }
    }

    @Override
    public void onError(String key, String message)
    {
        if (callback!=null)
        {
            callback.onAdResponse(AdController.activity);
        }

        // Returns before markFailed, so the loading and ready marks stay and run_app gets no
        // onRunAppAdDone.
        if (message.contains(AdController.NOT_HAVE_MESSAGE))
        {
            return;
        }

        AdController.markFailed(key);
        if (callback!=null && !key.equals(AdController.runAppKey))
        {
            // && binds tighter than ||: a key that was shown, or is loading while a show waits on
            // it, is given up and switched.
            if (AdController.isShown(key)||AdController.isLoading(key)&&AdController.isReady(key))
            {
                AdController.resetAd(key);
                AdController.errorCount=0;
                callback.onAdSwitch(AdController.activity,key);
            }
            else
            {
                // errorCount is shared by all keys: counts 0 and 1 allow a retry, and from 2 on an
                // error only increments it.
                if (AdController.errorCount<2)
                {
                    if (AdController.enabled&& AdController.isLoading(key))
                    {
                        AdController.removeLoading(key);
                        if (!message.contains(AdController.NOT_TIME_MESSAGE))
                        {
                            AdController.loadAd(AdController.activity, key);
                        }
                    }
                }
                AdController.errorCount++;
            }
        }

        if (key.equals(AdController.runAppKey))
        {
            AdController.resetAd(key);
            if (callback!=null)
            {
                callback.onRunAppAdDone();
            }
        }

    }
}
