package com.calculator.caculadora.caculator.screens.activities;

/**
 * Failed inserts into scientific history are dropped, with no log or message.
 */
class ScientificInsertErrorConsumer implements b.b.d.d<Throwable> {
  final MainActivity activity;

  ScientificInsertErrorConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Throwable throwable) {
  }
}
