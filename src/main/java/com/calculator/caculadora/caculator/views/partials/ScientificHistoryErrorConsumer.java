/*
 * Error handler for a reactive history load of one HistoryScientificPartials. When loading fails,
 * the panel is left as it was.
 */
package com.calculator.caculadora.caculator.views.partials;

import io.reactivex.functions.Consumer;

class ScientificHistoryErrorConsumer implements Consumer<Throwable> {
    final HistoryScientificPartials partials;

    ScientificHistoryErrorConsumer(HistoryScientificPartials partials) {
        this.partials = partials;
    }

    /**
     * Load errors reach this empty body and are ignored.
     */
    @Override
    public void accept(Throwable throwable) {

    }
}
