/*
 * Supplies the delete of every history row as a shared statement, which HistoryDaoImpl.deleteAll
 * acquires before each call and releases after it.
 */
package com.calculator.caculadora.caculator.databases.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class HistoryDeleteAllStatement extends SharedSQLiteStatement {
	final HistoryDaoImpl dao;

	HistoryDeleteAllStatement(final HistoryDaoImpl dao, final RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		final String _query = "DELETE FROM history";
		return _query;
	}
}
