/*
 * Completion handler for a reactive history load. It holds the panel it was created for.
 */
package com.calculator.caculadora.caculator.views.partials;

import io.reactivex.functions.Action;

class ScientificHistoryCompleteAction implements Action {
    final HistoryScientificPartials partials;

    ScientificHistoryCompleteAction(HistoryScientificPartials partials) {
        this.partials = partials;
    }

    /**
     * Completion of the history load triggers nothing here.
     */
    @Override
    public void run() {

    }
}
