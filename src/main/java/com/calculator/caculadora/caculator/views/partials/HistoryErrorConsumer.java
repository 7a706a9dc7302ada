/*
 * RxJava error consumer for the history stream of HistoryPartials; accept ignores the Throwable
 * and leaves the panel as it was.
 */
package com.calculator.caculadora.caculator.views.partials;

import io.reactivex.functions.Consumer;

class HistoryErrorConsumer implements Consumer<Throwable> {
    final HistoryPartials partials;

    HistoryErrorConsumer(HistoryPartials partials) {
        this.partials = partials;
    }

    @Override
    public void accept(Throwable throwable) {

    }
}
