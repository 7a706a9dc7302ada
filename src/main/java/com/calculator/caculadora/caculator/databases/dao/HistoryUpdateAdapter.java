/*
 * Rewrites an existing history row with all three fields of a History, matched by its id.
 */
package com.calculator.caculadora.caculator.databases.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.calculator.caculadora.caculator.model.History;

class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<History> {
	final HistoryDaoImpl dao;

	HistoryUpdateAdapter(final HistoryDaoImpl dao, final RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		// OR ABORT stops the statement on a constraint violation instead of replacing or ignoring
		// the row.
		return "UPDATE OR ABORT `history` SET `id` = ?,`calculator` = ?,`result` = ? WHERE `id` = ?";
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
		// The id is bound twice, once as the new value and once as the WHERE key. Both come from
		// getId, so the key itself never changes: for id 7, row 7 receives the new text values.
		stmt.bindLong(4, value.getId());
	}
}
