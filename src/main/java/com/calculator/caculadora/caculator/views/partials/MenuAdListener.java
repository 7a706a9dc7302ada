/*
 * Ad callbacks for the menu banner. They write to the log at error level under MenuPartials.TAG
 * and change no state.
 */
package com.calculator.caculadora.caculator.views.partials;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * The menu banner's callbacks only log, as MainAdListener does.
 */
class MenuAdListener extends AdListener {
    final MenuPartials partials;

    MenuAdListener(MenuPartials partials) {
        this.partials = partials;
    }

    @Override
    public void onAdLoaded() {
        Log.e(MenuPartials.TAG, "onAdLoaded: ");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is logged as a raw number.
        Log.e(MenuPartials.TAG, "onError: " + errorCode);
    }
}
