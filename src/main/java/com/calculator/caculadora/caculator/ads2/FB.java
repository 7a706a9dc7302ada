/*
 * Logs a named analytics event with its bundle through the Firebase Analytics instance for the
 * given context.
 */
package com.calculator.caculadora.caculator.ads2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FB {
    public static void logEvent(Context context, Bundle bundle, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }
}
