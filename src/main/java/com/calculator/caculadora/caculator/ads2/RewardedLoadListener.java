/*
 * Handles the rewarded-video SDK's events for a load-and-show request: it shows the ad as soon as
 * it loads and passes each outcome on to whatever RewardedVideoListener Rewarded currently holds.
 * The rewarded flag ties the callbacks together. onRewardedVideoStarted clears it, onRewarded sets
 * it, and onRewardedVideoAdClosed reads it to choose which callback to fire, so the result depends
 * on the SDK raising start, reward and close in that order.
 */
package com.calculator.caculadora.caculator.ads2;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedLoadListener implements RewardedVideoAdListener {
    /**
     * Text placed before the numeric SDK error code in load-failure messages; it is built once,
     * when the class loads.
     */
    private static final String errorPrefix;
    final RewardedLoadTask task;
    boolean rewarded;

    static {
        // Decodes the obfuscated text
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int shift;
            // The key repeats every seven characters, so index 8 uses the same key as index 1.
            switch (i % 7) {
                case 0:
                    shift = 42;
                    break;
                case 1:
                    shift = 48;
                    break;
                case 2:
                    shift = 51;
                    break;
                case 3:
                    shift = 116;
                    break;
                case 4:
                    shift = 27;
                    break;
                case 5:
                    shift = 6;
                    break;
                default:
                    shift = 89;
                    break;
            }
            chars[i] = (char) (chars[i] ^ shift);
        }
        errorPrefix = new String(chars).intern();
    }

    RewardedLoadListener(RewardedLoadTask task) {
        this.task = task;
        this.rewarded = false;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Each relay checks for null because no RewardedVideoListener may be registered, and in
        // that case the event is dropped.
        if (Rewarded.getRewardedVideoListener() != null) {
            Rewarded.getRewardedVideoListener().onRewardedVideoAdLoaded();
        }
        // This listener shows the ad right after it loads, which is what sets it apart from
        // RewardedPreloadListener.
        if (Rewarded.getRewardedVideoAd().isLoaded()) {
            Rewarded.getRewardedVideoAd().show();
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        this.rewarded = false;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Started, rewarded, then closed calls onRewarded; started then closed without a reward
        // calls onVideoCloseWithOutRewarded.
        if (this.rewarded) {
            if (Rewarded.getRewardedVideoListener() != null) {
                Rewarded.getRewardedVideoListener().onRewarded();
            }
        } else if (Rewarded.getRewardedVideoListener() != null) {
            Rewarded.getRewardedVideoListener().onVideoCloseWithOutRewarded();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        if (Rewarded.getRewardedVideoListener() != null) {
            // For error code 3 the message is errorPrefix followed by "3".
            Rewarded.getRewardedVideoListener().onRewardedVideoAdFailedToLoad(new StringBuilder(errorPrefix).append(errorCode).toString());
        }
    }

    @Override
    public void onRewarded(RewardItem item) {
        this.rewarded = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }
}
