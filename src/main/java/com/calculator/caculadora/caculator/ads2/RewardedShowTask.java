/*
 * Runnable that shows the shared rewarded ad only when one is already loaded, creating the ad
 * instance through Rewarded on first use. Otherwise it reports the problem through the registered
 * RewardedVideoListener's load-failure callback with a fixed message. It never starts a load
 * itself, so it depends on an earlier preload or load task.
 */
package com.calculator.caculadora.caculator.ads2;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/* Shows an already loaded rewarded video, or reports that none is ready. */
class RewardedShowTask implements Runnable {
    /**
     * Failure message built once when the class loads; unlike the listeners' messages, no error
     * code is appended to it.
     */
    private static final String failureMessage;
    private final Activity activity;

    static {
        // Decodes the obfuscated text
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int shift;
            // The key repeats every seven characters, so index 7 uses the same key as index 0.
            switch (i % 7) {
                case 0:
                    shift = 46;
                    break;
                case 1:
                    shift = 121;
                    break;
                case 2:
                    shift = 20;
                    break;
                case 3:
                    shift = 64;
                    break;
                case 4:
                    shift = 9;
                    break;
                case 5:
                    shift = 48;
                    break;
                default:
                    shift = 1;
                    break;
            }
            chars[i] = (char) (chars[i] ^ shift);
        }
        failureMessage = new String(chars).intern();
    }

    RewardedShowTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Rewarded.getRewardedVideoAd() == null) {
            Rewarded.setRewardedVideoAd(MobileAds.getRewardedVideoAdInstance(this.activity));
        }
        if (Rewarded.getRewardedVideoAd().isLoaded()) {
            // No listener is attached here, so the show events go to whichever listener the last
            // load or preload task installed.
            Rewarded.getRewardedVideoAd().show();
        } else if (Rewarded.getRewardedVideoListener() != null) {
            Rewarded.getRewardedVideoListener().onRewardedVideoAdFailedToLoad(failureMessage);
        }
    }
}
