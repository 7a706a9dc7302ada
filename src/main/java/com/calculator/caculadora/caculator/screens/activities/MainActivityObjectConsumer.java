/*
 * Raw RxJava consumer tied to a MainActivity; accept ignores every emitted item, so emissions
 * cause no change.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.functions.Consumer;

class MainActivityObjectConsumer implements Consumer {
    final MainActivity activity;

    MainActivityObjectConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {

    }
}
