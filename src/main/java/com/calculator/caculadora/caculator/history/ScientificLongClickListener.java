/*
 * Long-press handler for each scientific history row. It holds the row's holder and adapter and
 * reads the row's layout position on a long press.
 */
package com.calculator.caculadora.caculator.history;

import android.view.View;

class ScientificLongClickListener implements View.OnLongClickListener {
    final ScientificViewHolder holder;
    final ScientificHistoryAdapter adapter;

    ScientificLongClickListener(ScientificViewHolder holder, ScientificHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.getLayoutPosition();             // Posição do item clicado no Adapter
        // Returning true consumes the long press, so no ordinary click is delivered for the same
        // touch.
        return true;
    }
}
