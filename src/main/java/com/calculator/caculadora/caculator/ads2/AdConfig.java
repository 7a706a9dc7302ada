/*
 * Loads and shows one interstitial per string key, using static state shared by every caller, and
 * sends loads, closes and errors to the single listener set by setAdListener. loadAds builds a
 * fresh ad for the key unless one was shown less than refreshMillis ago. showAds shows only an ad
 * that has finished loading, and it records the time of the show. loadAndShowAds marks the key so
 * that onAdLoaded shows it straight away.
 */
package com.calculator.caculadora.caculator.ads2;

import android.app.Activity;
import android.os.SystemClock;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one interstitial per ad key and reports each outcome to the listener. A key is not loaded
 * again sooner than the refresh interval after the last ad shown.
 */
public class AdConfig {
    static final String NOT_HAVE_MESSAGE = "Not have";
    static final String NOT_TIME_MESSAGE = "Not time";

    /**
     * Null until setAdListener is called; while it is null every report is dropped.
     */
    private static AdsListener listener;
    private static final Map<String, InterstitialAd> ads = new HashMap<>();
    /**
     * Keys to show as soon as they load. Each key is removed when it is shown, fails or is refused
     * by the interval, so a later plain loadAds of the same key does not show by itself.
     */
    private static final Set<String> showOnLoad = new HashSet<>();
    /**
     * Set by App.start from seconds. With 0 the interval check never refuses, because the elapsed
     * time is never negative.
     */
    static long refreshMillis;
    /**
     * -1 means no ad has been shown yet.
     */
    static long lastShownAt = -1;

    public static void setAdListener(AdsListener adsListener) {
        listener = adsListener;
    }

    public static void loadAds(final String key, Activity activity) {
        // elapsedRealtime keeps counting through sleep. Example with 112000 ms: shown at 10000, a
        // load at 60000 gives 50000 < 112000 and is refused; a load at 122000 passes.
        if (lastShownAt >= 0 && SystemClock.elapsedRealtime() - lastShownAt < refreshMillis) {
            showOnLoad.remove(key);
            report(key, NOT_TIME_MESSAGE);
            return;
        }
        // Each call makes a new ad object and overwrites the map entry for the key, so showAds
        // reaches only the newest ad.
        InterstitialAd ad = new InterstitialAd(activity);
        ads.put(key, ad);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onLoaded(key);
                }
                // remove returns true only if the key was marked, so each loadAndShowAds call
                // shows the ad at most once.
                if (showOnLoad.remove(key)) {
                    // showAds never reads its activity argument, so passing null is harmless.
                    showAds(key, null);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                showOnLoad.remove(key);
                report(key, "Failed to load, error code " + errorCode);
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onDismissed(key);
                }
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    public static void showAds(String key, Activity activity) {
        InterstitialAd ad = ads.get(key);
        // The key was never requested or is still loading; the caller gets Not have through
        // onError.
        if (ad == null || !ad.isLoaded()) {
            report(key, NOT_HAVE_MESSAGE);
            return;
        }
        // The time is taken at the show, not at the close, so the interval counts from when the ad
        // appeared.
        lastShownAt = SystemClock.elapsedRealtime();
        ad.show();
    }

    public static void loadAndShowAds(String key, Activity activity) {
        // The key is marked before loading so that loadAds can clear the mark if the interval
        // refuses.
        showOnLoad.add(key);
        loadAds(key, activity);
    }

    private static void report(String key, String message) {
        if (listener != null) {
            listener.onError(key, message);
        }
    }
}
