/*
 * Error callback for the standard-history load subscription in MainActivity; accept ignores the
 * throwable it receives.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.functions.Consumer;

class HistoryLoadErrorConsumer implements Consumer<Throwable> {
  final MainActivity activity;

  HistoryLoadErrorConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
  }
}
