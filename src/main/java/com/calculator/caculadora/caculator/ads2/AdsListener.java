/*
 * Callbacks through which AdConfig reports a load, a close, or an error message for each ad key.
 */
package com.calculator.caculadora.caculator.ads2;

/**
 * Outcomes that AdConfig reports for each ad key.
 */
public interface AdsListener {
    void onLoaded(String key);

    void onDismissed(String key);

    void onError(String key, String message);
}
