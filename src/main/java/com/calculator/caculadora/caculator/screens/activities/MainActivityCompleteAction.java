package com.calculator.caculadora.caculator.screens.activities;

/**
 * Completion callback whose body is empty.
 */
class MainActivityCompleteAction implements b.b.d.a {
    final MainActivity activity;

    MainActivityCompleteAction(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Completion triggers nothing here.
     */
    @Override
    public void a() {

    }
}
