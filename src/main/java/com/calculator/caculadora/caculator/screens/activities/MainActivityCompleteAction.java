/*
 * RxJava completion callback tied to a MainActivity; its run body is empty, so completion changes
 * nothing.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.functions.Action;

class MainActivityCompleteAction implements Action {
    final MainActivity activity;

    MainActivityCompleteAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

    }
}
