package com.calculator.caculadora.caculator.screens.activities;

/**
 * Callback for a Throwable; the body is empty, so every throwable is ignored.
 */
class MainActivityErrorConsumer implements b.b.d.d<Throwable> {
    final MainActivity activity;

    MainActivityErrorConsumer(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors delivered here are dropped without logging.
     */
    @Override
    public void a(Throwable throwable) {

    }
}
