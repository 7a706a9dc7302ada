package com.calculator.caculadora.caculator.views.partials;

class ScientificHistoryCompleteAction implements b.b.d.a {
    final HistoryScientificPartials partials;

    ScientificHistoryCompleteAction(HistoryScientificPartials partials) {
        this.partials = partials;
    }

    /**
     * Completion of the history load triggers nothing here.
     */
    @Override
    public void a() {

    }
}
