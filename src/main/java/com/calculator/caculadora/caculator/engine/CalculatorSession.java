/*
 * Holds a HistoryStacks store, a static engine slot and an initialized flag, without methods.
 */
package com.calculator.caculadora.caculator.engine;

public class CalculatorSession {

    HistoryStacks store = new HistoryStacks();

    private static CalculatorEngine engine = null;

    protected CalculatorSession() {
    }

    private Boolean initialized = false;
}
