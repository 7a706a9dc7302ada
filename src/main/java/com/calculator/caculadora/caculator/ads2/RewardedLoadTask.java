/*
 * Runnable that creates the shared rewarded ad through Rewarded on first use. It then either shows
 * an ad that is already loaded, or attaches a RewardedLoadListener and starts a load for its ad
 * unit id.
 */
package com.calculator.caculadora.caculator.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/* Shows the rewarded video if it is ready, otherwise loads it and shows it once loaded. */
class RewardedLoadTask implements Runnable {
    private final Activity activity;
    private final String adUnitId;

    RewardedLoadTask(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // The instance is created only once from this task's activity; later tasks reuse the
        // stored ad even if they were given a different activity.
        if (Rewarded.getRewardedVideoAd() == null) {
            Rewarded.setRewardedVideoAd(MobileAds.getRewardedVideoAdInstance(this.activity));
        }
        if (Rewarded.getRewardedVideoAd().isLoaded()) {
            Rewarded.getRewardedVideoAd().show();
            return;
        }
        // The listener is set before loadAd so that the load callbacks reach it; it replaces any
        // listener attached earlier to the shared ad.
        Rewarded.getRewardedVideoAd().setRewardedVideoAdListener(new RewardedLoadListener(this));
        Rewarded.getRewardedVideoAd().loadAd(this.adUnitId, new AdRequest.Builder().build());
    }
}
