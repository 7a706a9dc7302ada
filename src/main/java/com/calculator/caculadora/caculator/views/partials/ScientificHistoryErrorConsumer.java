package com.calculator.caculadora.caculator.views.partials;

class ScientificHistoryErrorConsumer implements b.b.d.d<Throwable> {
    final HistoryScientificPartials partials;

    ScientificHistoryErrorConsumer(HistoryScientificPartials partials) {
        this.partials = partials;
    }

    /**
     * Load errors reach this empty body and are ignored.
     */
    @Override
    public void a(Throwable throwable) {

    }
}
