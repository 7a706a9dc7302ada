/*
 * Data access contract for history rows: an observable list of every row, a batch insert, and a
 * delete of all rows.
 */
package com.calculator.caculadora.caculator.databases.dao;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

public interface HistoryDao {

    Flowable<List<History>> getAll();

    void insert(History... histories);

    void deleteAll();
}
