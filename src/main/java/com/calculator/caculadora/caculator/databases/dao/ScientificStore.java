package com.calculator.caculadora.caculator.databases.dao;

import b.b.c_2;

import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

/**
 * insert overloads HistoryStore.insert by element type, so one class can implement both
 * interfaces.
 */
public interface ScientificStore {

    void insert(HistoryScientific... albums);

    c_2<List<HistoryScientific>> getAll();

    void deleteAll();
}
