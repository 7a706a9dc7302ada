/*
 * Store-level contract for scientific rows, with plain insert, getAll and deleteAll names.
 */
package com.calculator.caculadora.caculator.databases.dao;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

public interface ScientificStore {

    void insert(HistoryScientific... histories);

    Flowable<List<HistoryScientific>> getAll();

    void deleteAll();
}
