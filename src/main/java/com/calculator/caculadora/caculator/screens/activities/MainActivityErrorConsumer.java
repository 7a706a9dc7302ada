/*
 * RxJava error consumer tied to a MainActivity; accept ignores the Throwable, so a received error
 * leaves the activity unchanged.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.functions.Consumer;

class MainActivityErrorConsumer implements Consumer<Throwable> {
    final MainActivity activity;

    MainActivityErrorConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {

    }
}
