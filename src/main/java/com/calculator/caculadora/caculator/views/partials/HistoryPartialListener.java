/*
 * Callback that HistoryPartials calls after its delete button clears all stored history.
 */
package com.calculator.caculadora.caculator.views.partials;

public interface HistoryPartialListener {

    void onHistoryDeleted();

}
