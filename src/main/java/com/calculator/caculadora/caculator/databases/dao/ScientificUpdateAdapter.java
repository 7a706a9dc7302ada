package com.calculator.caculadora.caculator.databases.dao;

import android.arch.b.b.b_2;
import android.arch.b.b.j;

import com.calculator.caculadora.caculator.model.HistoryScientific;

class ScientificUpdateAdapter extends b_2<HistoryScientific> {
	final ScientificDaoImpl dao;

	ScientificUpdateAdapter(final ScientificDaoImpl dao, final j database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String a() {
		// The last parameter picks the row by its old id. The first one may give it a new id.
		return "UPDATE OR ABORT `scientific` SET `id` = ?,`calculator` = ?,`result` = ? WHERE `id` = ?";
	}
}
