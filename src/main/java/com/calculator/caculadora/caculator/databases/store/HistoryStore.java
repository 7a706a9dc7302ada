package com.calculator.caculadora.caculator.databases.store;

import b.b.c_2;

import com.calculator.caculadora.caculator.databases.dao.HistoryDao;
import com.calculator.caculadora.caculator.model.History;

import java.util.List;

/**
 * Passes every HistoryDao call straight through to the wrapped source.
 */
public class HistoryStore implements HistoryDao {

  private static HistoryStore instance = null;
  private HistoryDao source;

  public HistoryStore(HistoryDao historyDao) {
    source = historyDao;
  }

  /**
   * Only the first call's dao is kept. Later calls return that same instance and ignore their
   * argument.
   */
  public static HistoryStore getInstance(HistoryDao historyDao) {
    if (instance == null) {
      instance = new HistoryStore(historyDao);
    }
    return instance;
  }

  @Override
  public c_2<List<History>> getAll2() {
    return source.getAll2();
  }

  @Override
  public void insert(History... History) {
      source.insert(History);
  }

  @Override
  public void deleteAll2() {
      source.deleteAll2();
  }
}
