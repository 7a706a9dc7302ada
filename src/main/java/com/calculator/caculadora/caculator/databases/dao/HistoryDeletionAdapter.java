/*
 * Deletes one history row by its primary key. Only the id is bound, so the other fields of the
 * passed History have no effect.
 */
package com.calculator.caculadora.caculator.databases.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.calculator.caculadora.caculator.model.History;

class HistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<History> {
	final HistoryDaoImpl dao;

	HistoryDeletionAdapter(final HistoryDaoImpl dao, final RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		return "DELETE FROM `history` WHERE `id` = ?";
	}

	@Override
	public void bind(final SupportSQLiteStatement stmt, final History value) {
		// Binds the id to the single placeholder. An id that matches no row deletes nothing.
		stmt.bindLong(1, value.getId());
	}
}
