package com.calculator.caculadora.caculator.screens.activities;

/**
 * Failed inserts into standard history are dropped, with no log and no message.
 */
class HistoryInsertErrorConsumer implements b.b.d.d<Throwable> {
  final MainActivity activity;

  HistoryInsertErrorConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Throwable throwable) {
  }
}
