/*
 * Source for the standard-history insert. On subscription it writes the given History record
 * through the activity's standardHistoryRepository, then completes without emitting any item, so
 * the stream carries no values.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.calculator.caculadora.caculator.model.History;

class HistoryInsertOnSubscribe implements ObservableOnSubscribe<Object> {
  final MainActivity activity;
  final History history;

  HistoryInsertOnSubscribe(MainActivity activity, History history) {
    this.activity = activity;
    this.history = history;
  }

  @Override
  public void subscribe(ObservableEmitter<Object> emitter) {
    activity.standardHistoryRepository.insert(history);
    emitter.onComplete();
  }
}
