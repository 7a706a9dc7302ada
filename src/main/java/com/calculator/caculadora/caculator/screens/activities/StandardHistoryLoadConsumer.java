package com.calculator.caculadora.caculator.screens.activities;

import android.util.Log;

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

class StandardHistoryLoadConsumer implements b.b.d.d<List<History>> {
  final MainActivity activity;

  StandardHistoryLoadConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(List<History> records) {
    Log.e(MainActivity.TAG, "accept: vao day khong");
    // Each list from the standard store updates the shared history icon and hasStandardHistory.
    activity.updateStandardHistoryIcon(records);
  }
}
