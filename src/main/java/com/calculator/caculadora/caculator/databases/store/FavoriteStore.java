/*
 * Wraps a ScientificStore and forwards insert, getAll and deleteAll unchanged to it, adding
 * nothing of its own. The static getInstance hands out one shared wrapper, though the public
 * constructor still allows others.
 */
package com.calculator.caculadora.caculator.databases.store;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.databases.dao.ScientificStore;
import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

public class FavoriteStore implements ScientificStore {
    private static FavoriteStore instance = null;
    private ScientificStore source;

    public FavoriteStore(ScientificStore scientificStore) {
        source = scientificStore;
    }

    /**
     * Only the first call's store is used; later calls return that same wrapper and ignore their
     * argument.
     */
    public static FavoriteStore getInstance(ScientificStore scientificStore) {
        if (instance == null) {
            instance = new FavoriteStore(scientificStore);
        }
        return instance;
    }

    @Override
    public void insert(HistoryScientific... ScientificHistory) {
        source.insert(ScientificHistory);
    }

    @Override
    public Flowable<List<HistoryScientific>> getAll() {
        return source.getAll();
    }

    @Override
    public void deleteAll() {
        source.deleteAll();
    }

}
