/*
 * Passes each emitted history list on to the panel's bindHistories.
 */
package com.calculator.caculadora.caculator.views.partials;

import android.util.Log;

import io.reactivex.functions.Consumer;

import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

/**
 * Receives the loaded history list for a HistoryScientificPartials.
 */
class ScientificHistoryListConsumer implements Consumer<List<HistoryScientific>> {
    final HistoryScientificPartials partials;

    ScientificHistoryListConsumer(HistoryScientificPartials partials) {
        this.partials = partials;
    }

    /**
     * Logs at error level on every delivery, then hands the list to bindHistories.
     */
    @Override
    public void accept(List<HistoryScientific> histories) {
        // The fixed message carries nothing from the list and is logged even when the list is
        // empty.
        Log.e(HistoryScientificPartials.TAG, "accept: vao day khong");
        // The list is handed over as received, without filtering.
        partials.bindHistories(histories);
    }
}
