/*
 * Prepares the insert statement for scientific rows and binds each HistoryScientific field,
 * writing SQL NULL where a string is null.
 */
package com.calculator.caculadora.caculator.databases.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.calculator.caculadora.caculator.model.HistoryScientific;

class ScientificInsertionAdapter extends EntityInsertionAdapter<HistoryScientific> {
	final ScientificDaoImpl dao;

	ScientificInsertionAdapter(final ScientificDaoImpl dao, final RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		// An id of 0 becomes NULL through nullif, so the key is assigned by AUTOINCREMENT. Any
		// other id is inserted as given. With OR ABORT, reusing an existing id makes the insert
		// throw and the enclosing transaction roll back.
		return "INSERT OR ABORT INTO `scientific`(`id`,`calculator`,`result`) VALUES (nullif(?, 0),?,?)";
	}

	@Override
	public void bind(final SupportSQLiteStatement stmt, final HistoryScientific value) {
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
