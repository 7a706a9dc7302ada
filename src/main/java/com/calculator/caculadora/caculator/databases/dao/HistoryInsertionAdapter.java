/*
 * Builds the insert statement for history rows and binds each History field to it, mapping null
 * strings to SQL NULL.
 */
package com.calculator.caculadora.caculator.databases.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.calculator.caculadora.caculator.model.History;

class HistoryInsertionAdapter extends EntityInsertionAdapter<History> {
	final HistoryDaoImpl dao;

	HistoryInsertionAdapter(final HistoryDaoImpl dao, final RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		// nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement key. A
		// nonzero id such as 5 is stored as given. OR ABORT makes a duplicate id fail the
		// statement, and that failure rolls back the caller's transaction.
		return "INSERT OR ABORT INTO `history`(`id`,`calculator`,`result`) VALUES (nullif(?, 0),?,?)";
	}

	@Override
	public void bind(final SupportSQLiteStatement stmt, final History value) {
		stmt.bindLong(1, value.getId());
		if (value.getCalculator() == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindString(2, value.getCalculator());
		}
		if (value.getResult() == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindString(3, value.getResult());
		}
	}
}
