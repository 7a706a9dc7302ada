/*
 * Reads and writes the chosen calculator mode under key select_mode in a private preferences file.
 * Reads default to "standard"; apply saves asynchronously.
 */
package com.calculator.caculadora.caculator.engine;

import android.content.Context;
import android.content.SharedPreferences;

public class ModePreferences {
    public static String getSelectedMode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("calculator_shared_pre", Context.MODE_PRIVATE);
        return sharedPreferences.getString("select_mode", "standard");
    }

    public static void saveSelectedMode(Context context, String selectedMode) {
        SharedPreferences.Editor editor = context.getSharedPreferences("calculator_shared_pre", Context.MODE_PRIVATE).edit();
        editor.putString("select_mode", selectedMode);
        editor.apply();
    }
}
