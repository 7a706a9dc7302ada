/*
 * Initializes the mobile ads SDK, gives AdConfig its refresh interval in milliseconds, and then
 * reports code 0 to the listener.
 */
package com.calculator.caculadora.caculator.ads2;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * Sets up the ads SDK and AdConfig's refresh interval, then reports to the listener.
 */
public class App {
    public static void start(Activity activity, int adsRefresh, RequestListener listener) {
        MobileAds.initialize(activity);
        // The 1000L keeps the product in long: 112 seconds becomes 112000 ms.
        AdConfig.refreshMillis = adsRefresh * 1000L;
        listener.onFinish(0, "started");
    }
}
