package com.calculator.caculadora.caculator.screens.activities;

/**
 * Errors while loading standard history are ignored, and the icon keeps its previous state.
 */
class HistoryLoadErrorConsumer implements b.b.d.d<Throwable> {
  final MainActivity activity;

  HistoryLoadErrorConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Throwable throwable) {
  }
}
