package com.calculator.caculadora.caculator.databases.dao;

import android.arch.b.b.ad;
import android.arch.b.b.j;

class HistoryDeleteAllStatement extends ad {
	final HistoryDaoImpl dao;

	HistoryDeleteAllStatement(final HistoryDaoImpl dao, final j database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String a() {
		// There is no WHERE clause, so every row goes. AUTOINCREMENT still keeps the old ids from
		// coming back.
		final String _query = "DELETE FROM history";
		return _query;
	}
}
