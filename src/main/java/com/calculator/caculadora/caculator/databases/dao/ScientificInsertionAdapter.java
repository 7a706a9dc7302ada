package com.calculator.caculadora.caculator.databases.dao;

import android.arch.b.b.c;
import android.arch.b.b.j;

import com.calculator.caculadora.caculator.model.HistoryScientific;

class ScientificInsertionAdapter extends c<HistoryScientific> {
	final ScientificDaoImpl dao;

	ScientificInsertionAdapter(final ScientificDaoImpl dao, final j database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String a() {
		// nullif(?, 0) turns id 0 into NULL, so a new row gets a generated key. A nonzero id
		// already present aborts the insert.
		return "INSERT OR ABORT INTO `scientific`(`id`,`calculator`,`result`) VALUES (nullif(?, 0),?,?)";
	}

	@Override
	public void a(final android.arch.b.a.j stmt, final HistoryScientific value) {
		stmt.a(1, value.getId());
		// A null field is bound as SQL NULL, which these TEXT columns accept.
		if (value.getCalculator() == null) {
			stmt.a(2);
		} else {
			stmt.a(2, value.getCalculator());
		}
		if (value.getResult() == null) {
			stmt.a(3);
		} else {
			stmt.a(3, value.getResult());
		}
	}
}
