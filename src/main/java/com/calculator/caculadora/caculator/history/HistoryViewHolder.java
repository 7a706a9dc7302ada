/*
 * Holds one history row's view and its two text views, one for the calculation and one for the
 * result. On creation it wires the row's tap and long-press handlers, and the adapter fills the
 * text views on each bind.
 */
package com.calculator.caculadora.caculator.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calculator.caculadora.caculator.R;

class HistoryViewHolder extends RecyclerView.ViewHolder {
    final HistoryAdapter adapter;

    TextView operationText;
    TextView resultText;

    HistoryViewHolder(HistoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(new HistoryClickListener(this, adapter));
        view.setOnLongClickListener(new HistoryLongClickListener(this, adapter));
        // The views are looked up once and kept in fields, so rebinding a recycled row does not
        // search the layout again. If an id is missing, the field stays null and binding then
        // throws.
        findViews(view);
    }

    private void findViews(View view) {
        operationText = (TextView) view.findViewById(R.id.txv_main_activity_operation);
        resultText = (TextView) view.findViewById(R.id.txv_main_activity_result);
    }
}
