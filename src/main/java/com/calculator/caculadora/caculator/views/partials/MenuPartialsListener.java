/*
 * Callbacks to the menu's owner when the mode switches between basic and scientific, and when the
 * menu closes.
 */
package com.calculator.caculadora.caculator.views.partials;

public interface MenuPartialsListener {

    void onModeChanged(boolean isScientific);

    void onMenuClosed();

}
