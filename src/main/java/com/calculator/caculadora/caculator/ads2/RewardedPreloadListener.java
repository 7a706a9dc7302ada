/*
 * Handles the rewarded-video SDK's events for a preload request: a finished load is only reported,
 * not shown, and reward, close and failure outcomes are passed on to the RewardedVideoListener
 * held by Rewarded. The rewarded flag is cleared when the video starts, set by onRewarded and read
 * on close, so the close callback depends on the SDK raising start, reward and close in that
 * order.
 */
package com.calculator.caculadora.caculator.ads2;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedPreloadListener implements RewardedVideoAdListener {
    /**
     * Text placed before the numeric SDK error code in load-failure messages; it is built once,
     * when the class loads.
     */
    private static final String errorPrefix;
    final RewardedPreloadTask task;
    boolean rewarded;

    static {
        // Decodes the obfuscated text
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int shift;
            // The key repeats every seven characters, so index 9 uses the same key as index 2.
            switch (i % 7) {
                case 0:
                    shift = 68;
                    break;
                case 1:
                    shift = 79;
                    break;
                case 2:
                    shift = 61;
                    break;
                case 3:
                    shift = 106;
                    break;
                case 4:
                    shift = 92;
                    break;
                case 5:
                    shift = 16;
                    break;
                default:
                    shift = 81;
                    break;
            }
            chars[i] = (char) (chars[i] ^ shift);
        }
        errorPrefix = new String(chars).intern();
    }

    RewardedPreloadListener(RewardedPreloadTask task) {
        this.task = task;
        this.rewarded = false;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Nothing is shown here; showing is left to another caller such as RewardedShowTask.
        if (Rewarded.getRewardedVideoListener() != null) {
            Rewarded.getRewardedVideoListener().onRewardedVideoAdLoaded();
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
        // If onRewarded arrived between start and close, the listener gets onRewarded; otherwise
        // it gets onVideoCloseWithOutRewarded.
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
            // For error code 0 the message is errorPrefix followed by "0"; with no listener
            // registered, the failure goes unreported.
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
