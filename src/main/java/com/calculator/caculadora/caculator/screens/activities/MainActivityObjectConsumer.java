package com.calculator.caculadora.caculator.screens.activities;

/**
 * Raw-typed callback with an empty body.
 */
class MainActivityObjectConsumer implements b.b.d.d {
    final MainActivity activity;

    MainActivityObjectConsumer(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Any object delivered here is discarded.
     */
    @Override
    public void a(Object o) {

    }
}
