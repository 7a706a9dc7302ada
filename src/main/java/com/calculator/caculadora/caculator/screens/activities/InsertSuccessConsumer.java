/*
 * Item callback for the scientific-history insert stream; that stream only completes, so accept,
 * which does nothing, is not reached.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.functions.Consumer;

class InsertSuccessConsumer implements Consumer {
  final MainActivity activity;

  InsertSuccessConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
  }
}
