/*
 * Callback to the owner of the scientific history panel, telling it the history was cleared.
 */
package com.calculator.caculadora.caculator.views.partials;

public interface HistoryPartialsListener {

    /**
     * Called from HistoryScientificPartials' clearAll after the stored history is deleted.
     */
    void onHistoryScientificDeleted();

}
