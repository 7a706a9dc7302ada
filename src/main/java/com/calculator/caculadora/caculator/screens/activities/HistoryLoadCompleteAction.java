package com.calculator.caculadora.caculator.screens.activities;

/**
 * Completion of the standard history load needs no handling.
 */
class HistoryLoadCompleteAction implements b.b.d.a {
  final MainActivity activity;

  HistoryLoadCompleteAction(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
  }
}
