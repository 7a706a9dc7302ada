package com.calculator.caculadora.caculator.views.partials;

class HistoryCompleteAction implements b.b.d.a {
    final HistoryPartials partials;

    HistoryCompleteAction(HistoryPartials partials) {
        this.partials = partials;
    }

    /**
     * Completion of the history load triggers nothing here.
     */
    @Override
    public void a() {

    }
}
