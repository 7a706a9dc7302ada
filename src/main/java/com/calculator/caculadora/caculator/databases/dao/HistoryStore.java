package com.calculator.caculadora.caculator.databases.dao;

import b.b.c_2;

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

/**
 * Same operations as HistoryDao, with getAll2 and deleteAll2 renamed.
 */
public interface HistoryStore {

    c_2<List<History>> getAll2();

    void insert(History... albums);

    void deleteAll2();
}
