package com.calculator.caculadora.caculator.screens.activities;

/**
 * The success handler for scientific inserts ignores the value it receives.
 */
class InsertSuccessConsumer implements b.b.d.d {
  final MainActivity activity;

  InsertSuccessConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object o) {
  }
}
