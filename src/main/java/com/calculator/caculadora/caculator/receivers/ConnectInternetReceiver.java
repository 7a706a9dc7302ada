/*
 * Tells whether the device has a connected active network, using the system ConnectivityManager.
 * It is a plain static helper and does not extend BroadcastReceiver.
 */
package com.calculator.caculadora.caculator.receivers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectInternetReceiver {
    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the result is null, which counts as offline.
        return info != null && info.isConnected();
    }
}
