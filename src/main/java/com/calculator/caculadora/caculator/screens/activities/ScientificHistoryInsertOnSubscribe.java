/*
 * Source for the scientific-history insert. Each subscription writes the HistoryScientific record
 * through the activity's scientificHistoryRepository, then completes without emitting, so
 * InsertSuccessConsumer is never called.
 */
package com.calculator.caculadora.caculator.screens.activities;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.calculator.caculadora.caculator.model.HistoryScientific;

class ScientificHistoryInsertOnSubscribe implements ObservableOnSubscribe<Object> {
  final MainActivity activity;
  final HistoryScientific history;

  ScientificHistoryInsertOnSubscribe(MainActivity activity, HistoryScientific history) {
    this.activity = activity;
    this.history = history;
  }

  @Override
  public void subscribe(ObservableEmitter<Object> emitter) {
    activity.scientificHistoryRepository.insert(history);
    emitter.onComplete();
  }
}
