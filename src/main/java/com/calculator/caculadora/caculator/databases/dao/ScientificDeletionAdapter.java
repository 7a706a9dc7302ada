package com.calculator.caculadora.caculator.databases.dao;

import android.arch.b.b.b_2;
import android.arch.b.b.j;

import com.calculator.caculadora.caculator.model.HistoryScientific;

class ScientificDeletionAdapter extends b_2<HistoryScientific> {
	final ScientificDaoImpl dao;

	ScientificDeletionAdapter(final ScientificDaoImpl dao, final j database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String a() {
		// Matches on id alone. The calculator and result of the given row play no part.
		return "DELETE FROM `scientific` WHERE `id` = ?";
	}
}
