package com.calculator.caculadora.caculator.databases.dao;

import b.b.c_2;

import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

/**
 * Data access for the `scientific` table. insert takes any number of rows, including none.
 */
public interface ScientificDao {

    c_2<List<HistoryScientific>> getAll();

    void insert(HistoryScientific... albums);

    void deleteAll();
}
