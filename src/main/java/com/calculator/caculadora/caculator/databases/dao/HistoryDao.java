package com.calculator.caculadora.caculator.databases.dao;

import b.b.c_2;

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

/**
 * Data access for the `history` table. insert takes any number of rows, including none.
 */
public interface HistoryDao {

    c_2<List<History>> getAll();

    void insert(History... albums);

    void deleteAll();
}
