package com.calculator.caculadora.caculator.databases.dao;

import android.arch.b.b.ad;
import android.arch.b.b.j;

class ScientificDeleteAllStatement extends ad {
	final ScientificDaoImpl dao;

	ScientificDeleteAllStatement(final ScientificDaoImpl dao, final j database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String a() {
		// There is no WHERE clause, so every row is removed. AUTOINCREMENT still keeps the removed
		// ids from being handed out again.
		final String _query = "DELETE FROM scientific";
		return _query;
	}
}
