/*
 * RxJava completion callback for the history stream of HistoryPartials; its run body is empty, so
 * completion changes nothing.
 */
package com.calculator.caculadora.caculator.views.partials;

import io.reactivex.functions.Action;

class HistoryCompleteAction implements Action {
    final HistoryPartials partials;

    HistoryCompleteAction(HistoryPartials partials) {
        this.partials = partials;
    }

    @Override
    public void run() {

    }
}
