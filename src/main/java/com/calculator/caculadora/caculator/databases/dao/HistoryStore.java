/*
 * Store-level contract for history rows. getAll2 and deleteAll2 are named apart from
 * ScientificStore's methods.
 */
package com.calculator.caculadora.caculator.databases.dao;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

public interface HistoryStore {

    Flowable<List<History>> getAll2();

    void insert(History... histories);

    void deleteAll2();
}
