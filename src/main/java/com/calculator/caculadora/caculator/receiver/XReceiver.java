/*
 * Listens for connectivity broadcasts and clears AdController's per-key state whenever one arrives
 * while the active network is connected. start registers a single instance on the application
 * context, so the receiver outlives the activity passed in. Later calls register nothing.
 */
package com.calculator.caculadora.caculator.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.calculator.caculadora.caculator.ads.AdController;
import com.calculator.caculadora.caculator.receivers.ConnectInternetReceiver;

/**
 * Registered once, for the whole app. When the network comes back the per-key ad state is cleared,
 * so keys that failed or hung while offline are asked for again.
 */
public class XReceiver extends BroadcastReceiver {
    /**
     * Guards against registering twice. The tests reset it through reflection so they can register
     * again.
     */
    private static XReceiver instance;

    public static void start(Activity activity) {
        if (instance == null) {
            instance = new XReceiver();
            // Registered on the application context, not the activity, so destroying the calling
            // activity does not drop the receiver.
            activity.getApplicationContext().registerReceiver(instance,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while offline change nothing; only a connected network clears the
        // state.
        if (ConnectInternetReceiver.isNetworkConnected(context)) {
            AdController.clearState();
        }
    }
}
