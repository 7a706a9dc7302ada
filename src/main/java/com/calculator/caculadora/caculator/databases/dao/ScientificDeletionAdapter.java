/*
 * Deletes a single scientific row by its primary key. Only the id of the passed HistoryScientific
 * is bound.
 */
package com.calculator.caculadora.caculator.databases.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.calculator.caculadora.caculator.model.HistoryScientific;

class ScientificDeletionAdapter extends EntityDeletionOrUpdateAdapter<HistoryScientific> {
	final ScientificDaoImpl dao;

	ScientificDeletionAdapter(final ScientificDaoImpl dao, final RoomDatabase database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String createQuery() {
		return "DELETE FROM `scientific` WHERE `id` = ?";
	}

	@Override
	public void bind(final SupportSQLiteStatement stmt, final HistoryScientific value) {
		// Fills the one placeholder with the id. If no row has that id, the delete affects zero
		// rows.
		stmt.bindLong(1, value.getId());
	}
}
