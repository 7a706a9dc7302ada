/*
 * Shows History entries in a RecyclerView, one row per entry with the calculation text and its
 * result. onCreateViewHolder inflates the row layout into a HistoryViewHolder, and
 * onBindViewHolder fills that holder's two text views from the entry at the given position.
 * getItemCount reports the size of the adapter's own copy of the entries.
 */
package com.calculator.caculadora.caculator.history;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calculator.caculadora.caculator.R;
import com.calculator.caculadora.caculator.model.History;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {
    public static final String TAG = "com.calculator.caculadora.caculator.a.a";

    private ArrayList<History> items = new ArrayList<>();
    private Context context;

    /**
     * The entries are copied in, so later changes to the passed list do not show in this adapter.
     * A null list makes addAll throw NullPointerException.
     */
    public HistoryAdapter(Context context, List<History> stringSet) {
        this.context = context;
        items.clear();
        items.addAll(stringSet);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed along but never used, so every row gets the same layout.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a HistoryViewHolder.
        fillItemView((HistoryViewHolder) holder, position);
    }

    @NonNull
    public HistoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored context is replaced by the parent's context, so inflation uses the
        // RecyclerView's context rather than the one given to the constructor.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_partials, parent, false);
        return new HistoryViewHolder(this, view);
    }

    public void fillItemView(@NonNull HistoryViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount()-1; any other index throws
        // IndexOutOfBoundsException.
        History history = items.get(position);
        holder.operationText.setText(history.getCalculator());
        holder.resultText.setText(history.getResult());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
