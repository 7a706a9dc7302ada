/*
 * Tracks each ad key through loading, loaded, failed, shown and ready states in static string
 * builders, where membership is a substring search of the concatenated text. startAds must be
 * called first: it stores the callback and activity that the listeners read, and registers an
 * AdStateListener with AdConfig. With a network, it also starts App with an AdRequestListener.
 * loadAd marks a key loading before requesting it, the listener marks it loaded or failed, showAd
 * marks it shown, and resetAd clears every mark so the key can cycle again. scheduleDelayedShow
 * arms one DelayedAdTask that gives up on a key not loaded in time.
 */
package com.calculator.caculadora.caculator.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.calculator.caculadora.caculator.ads2.AdConfig;
import com.calculator.caculadora.caculator.ads2.App;
import com.calculator.caculadora.caculator.receiver.XReceiver;

public class AdController
{
    /**
     * onError returns early, without marking the key failed, when its message contains this text.
     */
    final static CharSequence NOT_HAVE_MESSAGE="Not have";
    /**
     * For errors containing this text, onError still clears the loading mark but skips the reload.
     */
    final static CharSequence NOT_TIME_MESSAGE="Not time";

    /**
     * Key of the ad requested once App.start reports back; the listeners never auto-show it on
     * load or reload it on dismiss, and end it with onRunAppAdDone.
     */
    static String runAppKey= "run_app";
    /**
     * Set by startAds; while null, every callback-driven branch in the listeners and DelayedAdTask
     * is skipped.
     */
    static AdCallback callback;

    static boolean enabled=true;

    /**
     * Last activity given to startAds or showAd; the listeners pass it to AdController calls and
     * callbacks.
     */
    static Activity activity;
    /**
     * Shared by all keys: onError retries a failed load only while this is below 2; reset to 0 by
     * clearState or by an error that ends in onAdSwitch.
     */
    static int errorCount=0;
    // Ad keys are tracked per state by appending them to these builders
    private static StringBuilder loaded=new StringBuilder();
    private static StringBuilder failed=new StringBuilder();
    private static StringBuilder loading=new StringBuilder();
    /**
     * clearState leaves this builder as it is, so shown marks outlive it until removeShown or
     * resetAd.
     */
    private static StringBuilder shown=new StringBuilder();
    /**
     * Keys awaiting display; filled by scheduleDelayedShow and checked by onLoaded and
     * DelayedAdTask.
     */
    private static StringBuilder ready=new StringBuilder();
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that first loads
     * this class.
     */
    private static Handler handler=new Handler();
    /**
     * The only DelayedAdTask allowed to be pending; scheduleDelayedShow cancels it before posting
     * a new one.
     */
    private static Runnable pendingTask;

    public static void clearState()
    {
        try
        {
            errorCount=0;
            if (loaded!=null)
                loaded.setLength(0);
            if (failed!=null)
                failed.setLength(0);
            if (loading!=null)
                loading.setLength(0);
            if (ready!=null)
                ready.setLength(0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Must precede the other calls, since the listeners read activity and callback; XReceiver
     * starts even without a network, while onConnected and App.start need one.
     */
    public static void startAds(Activity act, int adsRefresh, boolean enabled, AdCallback adCallback)
    {
        callback = adCallback;
        activity = act;
        // The parameter enabled shadows the field, hence the qualified assignment.
        AdController.enabled=enabled;

        AdConfig.setAdListener(new AdStateListener(adCallback));
        if (isNetworkAvailable(activity))
        {
            // onConnected fires only with a non-null callback and enabled ads, yet App.start below
            // runs even when ads are disabled.
            if (adCallback != null && isNetworkAvailable(activity)&&enabled) {
                callback.onConnected(activity);
            }
            App.start(act, adsRefresh,new AdRequestListener());

        }
        XReceiver.start(activity);
    }


    static boolean isReady(String key)
    {
        return ready.indexOf(key) != -1;
    }

    /**
     * Marks the key as ready, awaited for showing, and keeps at most one pending task. A new call
     * cancels the previous one before posting the next after 2500 ms.
     */
    static void scheduleDelayedShow(Activity activity, String key)
    {
        try
        {
            if (handler!=null)
            {
                if (pendingTask!=null)
                {
                    handler.removeCallbacks(pendingTask);
                    pendingTask=null;
                }
            }
            // Appending only absent keys keeps one copy, so a single removeReady delete clears it.
            if (ready.indexOf(key) == -1)
            {
                ready.append(key);
            }
            pendingTask=new DelayedAdTask(activity,key);
            if (handler!=null)
                handler.postDelayed(pendingTask ,2500);
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void loadAd(Activity activity, String key)
    {
        try
        {
            // Skipped while the key is loaded or loading or ads are off; a failed key that is no
            // longer loading is requested again.
            if (!isLoaded(key)&& !isLoading(key)&&enabled)
            {
                // Marked before the request so a load or error reported during loadAds itself can
                // clear the mark through removeLoading.
                markLoading(key);
                com.calculator.caculadora.caculator.ads2.AdConfig.loadAds(key, activity);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    static boolean isLoading(String key)
    {
        return loading.indexOf(key) != -1;
    }

    /**
     * A first call shows and marks the key. A repeat call with a callback resets the key and
     * reports a switch instead of showing; without a callback it shows again and keeps only the
     * shown mark. Any exception resets the key.
     */
    static void showAd(Activity activity, String key)
    {
        try
        {
            AdController.activity =activity;
            if (!isShown(key))
            {
                com.calculator.caculadora.caculator.ads2.AdConfig.showAds(key, activity);
                // Marked only after showAds returns, so a throwing showAds leaves the key unmarked
                // and the outer catch resets it.
                markShown(key);
            }

            else if (callback != null)
            {
                resetAd(key);
                callback.onAdResponse(activity);
                callback.onAdSwitch(activity, key);
            }
            else
            {
                try
                {
                    com.calculator.caculadora.caculator.ads2.AdConfig.showAds(key, activity);
                    resetAd(key);
                    markShown(key);
                }
                catch (Exception E)
                {
                    E.printStackTrace();
                    resetAd(key);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            resetAd(key);
        }
    }

    static boolean isLoaded(String key)
    {
        return loaded.indexOf(key) != -1;
    }

    public static boolean isShown(String key)
    {
        return shown.indexOf(key) != -1;
    }

    static boolean isNetworkAvailable(Context context)
    {
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline here.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        return (activeNetworkInfo != null) && activeNetworkInfo.isConnected();
    }

    private static void markShown(String key)
    {
        try
        {
            if (shown.indexOf(key) == -1)
            {
                shown.append(key);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    static void markLoaded(String key)
    {
        try
        {
            if (loaded.indexOf(key) == -1)
            {
                loaded.append(key);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    static void markFailed(String key)
    {
        try
        {
            if (failed.indexOf(key) == -1)
            {
                failed.append(key);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static void removeFailed(String key)
    {
        try
        {
            int startIndex = failed.indexOf(key);
            if (startIndex < 0) {
                return;
            }
            // Deletes only the first match; for example, with failed holding "run_appbanner",
            // removeFailed("run_app") finds index 0, deletes 0 to 7 and leaves "banner".
            failed.delete(startIndex, startIndex + key.length());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    static void removeLoading(String key)
    {
        try
        {
            int startIndex = loading.indexOf(key);
            if (startIndex < 0) {
                return;
            }
            loading.delete(startIndex, startIndex + key.length());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static void markLoading(String key)
    {
        if (loading.indexOf(key) == -1)
        {
            loading.append(key);
        }
    }

    public static void removeShown(String key)
    {
        try
        {
            int startIndex = shown.indexOf(key);
            if (startIndex < 0) {
                return;
            }
            shown.delete(startIndex, startIndex + key.length());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static void removeLoaded(String key)
    {
        try
        {
            int startIndex = loaded.indexOf(key);
            if (startIndex < 0)
            {
                return;
            }
            loaded.delete(startIndex, startIndex + key.length());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    static void removeReady(String key)
    {
        try
        {
            int startIndex = ready.indexOf(key);
            if (startIndex < 0) {
                return;
            }
            ready.delete(startIndex, startIndex + key.length());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Clears all five marks, returning the key to the state in which loadAd will request it again.
     */
    static void resetAd(String key)
    {
        removeLoaded(key);
        removeFailed(key);
        removeLoading(key);
        removeShown(key);
        removeReady(key);
    }

}
