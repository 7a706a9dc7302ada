/*
 * Receives each history list that getAllHistory in HistoryPartials delivers on the main thread. It
 * writes a log line under HistoryPartials.TAG and then passes the list to bindHistories, which
 * refreshes the panel.
 */
package com.calculator.caculadora.caculator.views.partials;

import android.util.Log;

import io.reactivex.functions.Consumer;

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

class HistoryListConsumer implements Consumer<List<History>> {
    final HistoryPartials partials;

    HistoryListConsumer(HistoryPartials partials) {
        this.partials = partials;
    }

    @Override
    public void accept(List<History> histories) {
        Log.e(HistoryPartials.TAG, "accept: vao day khong");
        partials.bindHistories(histories);
    }
}
