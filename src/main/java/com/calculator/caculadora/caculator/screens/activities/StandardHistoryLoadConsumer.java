/*
 * Receives each list from the standard-history load and logs a fixed line. It then passes the list
 * to MainActivity.updateStandardHistoryIcon, which picks the history icon and sets
 * hasStandardHistory.
 */
package com.calculator.caculadora.caculator.screens.activities;

import android.util.Log;

import io.reactivex.functions.Consumer;

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

class StandardHistoryLoadConsumer implements Consumer<List<History>> {
  final MainActivity activity;

  StandardHistoryLoadConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(List<History> records) {
    Log.e(MainActivity.TAG, "accept: vao day khong");
    activity.updateStandardHistoryIcon(records);
  }
}
