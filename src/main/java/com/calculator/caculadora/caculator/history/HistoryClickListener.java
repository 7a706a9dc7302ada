/*
 * Tap handler for each history row. It keeps the row's holder and adapter and reads the holder's
 * layout position when the row is tapped.
 */
package com.calculator.caculadora.caculator.history;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {
    final HistoryViewHolder holder;
    final HistoryAdapter adapter;

    HistoryClickListener(HistoryViewHolder holder, HistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        holder.getLayoutPosition();
    }
}
