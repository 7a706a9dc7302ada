/*
 * Completion callback for the standard-history load subscription in MainActivity; run does
 * nothing.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.functions.Action;

class HistoryLoadCompleteAction implements Action {
  final MainActivity activity;

  HistoryLoadCompleteAction(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
  }
}
