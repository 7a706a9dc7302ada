/*
 * Tap handler for each scientific history row. It keeps the row's holder and adapter and reads the
 * holder's layout position when the row is tapped.
 */
package com.calculator.caculadora.caculator.history;

import android.view.View;

class ScientificClickListener implements View.OnClickListener {
    final ScientificViewHolder holder;
    final ScientificHistoryAdapter adapter;

    ScientificClickListener(ScientificViewHolder holder, ScientificHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        holder.getLayoutPosition();
    }
}
