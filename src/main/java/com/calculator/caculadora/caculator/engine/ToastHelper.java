/*
 * Shows short toasts one at a time: the previous toast is cancelled before the new one appears, so
 * rapid messages replace each other.
 */
package com.calculator.caculadora.caculator.engine;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    private static Toast currentToast;

    public static void showToast(Context context, String message) {
        if (currentToast != null) {
            currentToast.cancel();
        } else {
            currentToast = new Toast(context);
        }

        currentToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        currentToast.show();
    }
}
