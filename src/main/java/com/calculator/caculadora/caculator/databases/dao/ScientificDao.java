/*
 * Data access contract for scientific rows: an observable list of every row, a batch insert, and a
 * delete of all rows.
 */
package com.calculator.caculadora.caculator.databases.dao;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

public interface ScientificDao {

    Flowable<List<HistoryScientific>> getAll();

    void insert(HistoryScientific... histories);

    void deleteAll();
}
