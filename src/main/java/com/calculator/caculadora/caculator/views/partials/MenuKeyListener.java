/*
 * Handles the back key on the menu view by passing the menu button to MenuPartials' click handler.
 */
package com.calculator.caculadora.caculator.views.partials;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back closes the menu as the menu's own button does.
 */
class MenuKeyListener implements View.OnKeyListener {
    final MenuPartials partials;

    MenuKeyListener(MenuPartials partials) {
        this.partials = partials;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            // Other keys return false and go on to normal handling.
            return false;
        }
        // The down event is consumed without acting, so one press closes the menu only once, on
        // release.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            partials.onClick(partials.menuButton);
        }
        // Returning true for both down and up keeps back from reaching other handlers.
        return true;
    }
}
