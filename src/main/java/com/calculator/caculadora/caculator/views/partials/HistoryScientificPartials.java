/*
 * Panel that lists stored scientific calculations and lets the user clear them. Once inflated,
 * onFinishInflate wires the child views, builds a FavoriteStore over the database's scientific DAO
 * and subscribes to getAll, which delivers results to ScientificHistoryListConsumer on the main
 * thread. bindHistories rebuilds the adapter over the refilled list and switches the empty-state
 * text. The host container comes from setTag and is used by animateIn and animateOut, and dispose
 * ends the subscription.
 */
package com.calculator.caculadora.caculator.views.partials;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.calculator.caculadora.caculator.R;
import com.calculator.caculadora.caculator.animation.AnimationHelper;
import com.calculator.caculadora.caculator.databases.CalculatorDatabase;
import com.calculator.caculadora.caculator.databases.CalculatorRepository;
import com.calculator.caculadora.caculator.databases.store.FavoriteStore;
import com.calculator.caculadora.caculator.history.ScientificHistoryAdapter;
import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.ArrayList;
import java.util.List;

public class HistoryScientificPartials extends RelativeLayout implements View.OnClickListener{

    static final String TAG = HistoryScientificPartials.class.getName();

    private Context context;
    private RelativeLayout rootLayout;
    private TextView noHistoryText;
    private RecyclerView recyclerView;
    private ImageView deleteButton;

    /**
     * Host container, null until setTag receives a ViewGroup. animateIn and animateOut read its
     * height, so it must be set before either runs.
     */
    ViewGroup parentContainer;

    private ScientificHistoryAdapter adapter;
    /**
     * The single backing list that each ScientificHistoryAdapter gets; bindHistories clears and
     * refills this same instance.
     */
    private ArrayList<HistoryScientific> histories = new ArrayList<>();
    private HistoryPartialsListener listener;
    private CompositeDisposable disposables;
    private FavoriteStore historyRepository;

    public HistoryScientificPartials(Context context) {
        super(context);
        this.context = context;
    }

    public HistoryScientificPartials(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HistoryScientificPartials(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Inflates with no root, so the panel starts unattached. The cast holds only while the
     * layout's root element is a HistoryScientificPartials, and setTag records the host container.
     */
    public static HistoryScientificPartials inflate(Context context, ViewGroup parentContainer) {
        HistoryScientificPartials partials = (HistoryScientificPartials) LayoutInflater.from(context).inflate(R.layout.partial_history_scientific_layout, null);
        partials.setTag(parentContainer);
        return partials;
    }

    /**
     * Builds a new layout manager and a new adapter over the refilled list on every call. Example:
     * a list of 2 entries hides the no-history text, while an empty list shows it.
     */
    final void bindHistories(List<HistoryScientific> list) {
        histories.clear();
        histories.addAll(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ScientificHistoryAdapter(context, histories);
        recyclerView.setAdapter(adapter);

        if (list != null && list.size() > 0) {
            noHistoryText.setVisibility(GONE);
        } else {
            noHistoryText.setVisibility(VISIBLE);
        }
    }

    /**
     * Deletes all stored entries, refreshes the current adapter and then calls
     * onHistoryScientificDeleted, so setHistoryScientificPartialListener must have been called
     * before the delete button is tapped.
     */
    private void clearAll() {
        historyRepository.deleteAll();
        adapter.notifyDataSetChanged();
        listener.onHistoryScientificDeleted();
    }

    /**
     * subscribeOn runs the store query on the I/O scheduler and observeOn delivers results on the
     * main thread, where views may be touched. The subscription is kept in disposables so that
     * dispose can end it.
     */
    private void getAllHistoryScientific() {
        Disposable disposable = historyRepository.getAll().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ScientificHistoryListConsumer(this), new ScientificHistoryErrorConsumer(this), new ScientificHistoryCompleteAction(this));

        disposables.add(disposable);
    }

    /**
     * Ends the subscription that getAllHistoryScientific started. The activity calls it when it is
     * destroyed, since a hidden panel is shown again later.
     */
    public void dispose() {
        disposables.dispose();
    }

    /**
     * Passes the container's height as the start value and 0 as the end value, together with the
     * show listener; parentContainer must already be set, as inflate does.
     */
    public void animateIn() {
        AnimationHelper.animateProperty(this, 100, new ScientificHistoryShowAnimatorListener(this), parentContainer.getHeight(), 0f);
    }

    /**
     * Uses the reverse values, from 0 to the container's height, together with the hide listener.
     */
    public void animateOut() {
        AnimationHelper.animateProperty(this, 100, new ScientificHistoryHideAnimatorListener(this), 0f, parentContainer.getHeight());
    }

    /**
     * Giving the root layout a listener makes it clickable, so taps on the panel's background stop
     * there; its branch does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == deleteButton) {
            clearAll();
        } else if (v == rootLayout) {
            //empty
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        rootLayout = (RelativeLayout) findViewById(R.id.rll_history_layout_scientific_root);
        noHistoryText = (TextView) findViewById(R.id.txv_history_layout_scientific_no_history);
        recyclerView = (RecyclerView) findViewById(R.id.rcv_history_layout__scientific_list);
        deleteButton = (ImageView) findViewById(R.id.imv_history_layout_scientific_delete);

        rootLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ScientificHistoryAdapter(context, histories);
        recyclerView.setAdapter(adapter);

        // Must exist before getAllHistoryScientific runs, because that call adds its subscription
        // here.
        disposables = new CompositeDisposable();

        CalculatorDatabase database = CalculatorDatabase.getInstance(context);
        historyRepository = FavoriteStore.getInstance(new CalculatorRepository(database.getScientificDao()));

        getAllHistoryScientific();
    }

    public void setHistoryScientificPartialListener(HistoryPartialsListener listener) {
        this.listener = listener;
    }

    // The tag carries the container this view is shown in.
    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        // Other tag values still reach the superclass but leave parentContainer unchanged.
        if (tag instanceof ViewGroup) {
            this.parentContainer = (ViewGroup) tag;
        }
    }
}
