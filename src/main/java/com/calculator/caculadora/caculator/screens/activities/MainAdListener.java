/*
 * Receives banner events from the AdView that MainActivity.loadBannerAd builds. Loads and errors
 * are logged at error level under MainActivity.TAG, errors with their message; clicks and
 * impressions are ignored.
 */
package com.calculator.caculadora.caculator.screens.activities;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class MainAdListener implements AdListener {
  final MainActivity activity;

  MainAdListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdLoaded(Ad ad) {
    Log.e(MainActivity.TAG, "onAdLoaded: ");
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    Log.e(MainActivity.TAG, "onError: " + adError.getErrorMessage());
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }
}
