/*
 * Error callback for the standard-history insert stream in MainActivity; accept receives the
 * throwable and does nothing with it.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.functions.Consumer;

class HistoryInsertErrorConsumer implements Consumer<Throwable> {
  final MainActivity activity;

  HistoryInsertErrorConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
  }
}
