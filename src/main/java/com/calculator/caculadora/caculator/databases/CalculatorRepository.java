/*
 * Forwards the history and scientific store calls straight to the matching DAO and adds no logic
 * of its own. Each constructor sets only one DAO field and leaves the other null, so an instance
 * answers only the methods backed by the DAO it was given.
 */
package com.calculator.caculadora.caculator.databases;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.databases.dao.HistoryDao;
import com.calculator.caculadora.caculator.databases.dao.HistoryStore;
import com.calculator.caculadora.caculator.databases.dao.ScientificDao;
import com.calculator.caculadora.caculator.databases.dao.ScientificStore;
import com.calculator.caculadora.caculator.model.History;
import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

public class CalculatorRepository implements HistoryStore, ScientificStore {

    private HistoryDao historyDao;
    private ScientificDao scientificDao;


    public CalculatorRepository(HistoryDao historyDao) {
        this.historyDao = historyDao;
    }

    public CalculatorRepository(ScientificDao scientificDao) {
        this.scientificDao = scientificDao;
    }

    /**
     * getAll2 cannot share the name getAll, because ScientificStore's getAll also takes no
     * parameters and Java forbids methods that differ only in return type.
     */
    @Override
    public Flowable<List<History>> getAll2() {
        return historyDao.getAll();
    }

    @Override
    public void insert(History... histories) {
        historyDao.insert(histories);
    }

    @Override
    public void deleteAll2() {
        historyDao.deleteAll();
    }

    @Override
    public Flowable<List<HistoryScientific>> getAll() {
        return scientificDao.getAll();
    }

    @Override
    public void insert(HistoryScientific... histories) {
        scientificDao.insert(histories);
    }

    @Override
    public void deleteAll() {
        scientificDao.deleteAll();
    }
}
