/*
 * Error callback for the scientific-history insert stream; accept receives the throwable and
 * changes nothing.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.functions.Consumer;

class ScientificInsertErrorConsumer implements Consumer<Throwable> {
  final MainActivity activity;

  ScientificInsertErrorConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) {
  }
}
