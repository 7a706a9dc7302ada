/*
 * Static holder for the rewarded video ad and its listener, shared by every caller.
 * setRewardedVideoAd replaces the held ad, and nothing here loads or shows it.
 */
package com.calculator.caculadora.caculator.ads2;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Holds the rewarded video ad and the listener that the Rewarded tasks report to.
 */
public class Rewarded {
    private static RewardedVideoAd rewardedVideoAd;
    private static RewardedVideoListener rewardedVideoListener;

    public static RewardedVideoAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    public static void setRewardedVideoAd(RewardedVideoAd ad) {
        rewardedVideoAd = ad;
    }

    public static RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }
}
