package com.calculator.caculadora.caculator.screens.activities;

import com.calculator.caculadora.caculator.model.History;

class HistoryInsertOnSubscribe implements b.b.i<Object> {
  final MainActivity activity;
  final History history;

  HistoryInsertOnSubscribe(MainActivity activity, History history) {
    this.activity = activity;
    this.history = history;
  }

  @Override
  public void a(b.b.h<Object> emitter) {
    // The store is read from the activity when this runs, so initViews must have set it before any
    // insert.
    activity.standardHistoryRepository.insert(history);
    emitter.b();
  }
}
