/*
 * Receives each list the scientific-history load delivers on the main thread and logs a fixed
 * line. It then hands the list to MainActivity.updateScientificHistoryIcon, which sets the history
 * icon and hasScientificHistory.
 */
package com.calculator.caculadora.caculator.screens.activities;

import android.util.Log;

import io.reactivex.functions.Consumer;

import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

class ScientificHistoryLoadConsumer implements Consumer<List<HistoryScientific>> {
  final MainActivity activity;

  ScientificHistoryLoadConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(List<HistoryScientific> records) {
    Log.e(MainActivity.TAG, "accept: vao day khong");
    activity.updateScientificHistoryIcon(records);
  }
}
