package com.calculator.caculadora.caculator.views.partials;

class HistoryErrorConsumer implements b.b.d.d<Throwable> {
    final HistoryPartials partials;

    HistoryErrorConsumer(HistoryPartials partials) {
        this.partials = partials;
    }

    /**
     * Load errors reach this empty body and are ignored.
     */
    @Override
    public void a(Throwable throwable) {

    }
}
