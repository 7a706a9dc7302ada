/*
 * Holds the statement that removes every scientific row, which ScientificDaoImpl.deleteAll
 * acquires and releases around each call.
 */
package com.calculator.caculadora.caculator.databases.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

class ScientificDeleteAllStatement extends SharedSQLiteStatement {
	final ScientificDaoImpl dao;

	ScientificDeleteAllStatement(final ScientificDaoImpl dao, final RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		final String _query = "DELETE FROM scientific";
		return _query;
	}
}
