package com.calculator.caculadora.caculator.databases.store;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

/**
 * Passes every history call of the repository straight through to the wrapped source.
 */
public class HistoryStore implements com.calculator.caculadora.caculator.databases.dao.HistoryStore {

  private static HistoryStore instance = null;
  private com.calculator.caculadora.caculator.databases.dao.HistoryStore source;

  public HistoryStore(com.calculator.caculadora.caculator.databases.dao.HistoryStore historyStore) {
    source = historyStore;
  }

  /**
   * Only the first call's store is kept. Later calls return that same instance and ignore their
   * argument.
   */
  public static HistoryStore getInstance(com.calculator.caculadora.caculator.databases.dao.HistoryStore historyStore) {
    if (instance == null) {
      instance = new HistoryStore(historyStore);
    }
    return instance;
  }

  @Override
  public Flowable<List<History>> getAll2() {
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
