/*
 * Callbacks an app registers to learn of rewarded-video load, failure and close outcomes.
 */
package com.calculator.caculadora.caculator.ads2;

public interface RewardedVideoListener {
    void onRewarded();

    void onRewardedVideoAdFailedToLoad(String message);

    void onRewardedVideoAdLoaded();

    void onVideoCloseWithOutRewarded();
}
