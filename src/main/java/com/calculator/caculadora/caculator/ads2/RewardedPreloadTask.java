/*
 * Runnable that creates the shared rewarded ad through Rewarded on first use, installs a
 * RewardedPreloadListener and starts a load for its ad unit id. It starts the load even when an ad
 * is already loaded, and it never shows the ad.
 */
package com.calculator.caculadora.caculator.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/* Loads the rewarded video without showing it. */
class RewardedPreloadTask implements Runnable {
    private final Activity activity;
    private final String adUnitId;

    RewardedPreloadTask(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        if (Rewarded.getRewardedVideoAd() == null) {
            Rewarded.setRewardedVideoAd(MobileAds.getRewardedVideoAdInstance(this.activity));
        }
        // Replacing the listener on the shared ad means that a pending load-and-show request no
        // longer gets its callbacks, so that ad will not be shown automatically when it loads.
        Rewarded.getRewardedVideoAd().setRewardedVideoAdListener(new RewardedPreloadListener(this));
        Rewarded.getRewardedVideoAd().loadAd(this.adUnitId, new AdRequest.Builder().build());
    }
}
