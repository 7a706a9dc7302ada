package com.calculator.caculadora.caculator.databases.dao;

import android.arch.b.b.b_2;
import android.arch.b.b.j;

import com.calculator.caculadora.caculator.model.History;

class HistoryUpdateAdapter extends b_2<History> {
	final HistoryDaoImpl dao;

	HistoryUpdateAdapter(final HistoryDaoImpl dao, final j database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String a() {
		// The last parameter picks the row by its old id. The first one may set a new id.
		return "UPDATE OR ABORT `history` SET `id` = ?,`calculator` = ?,`result` = ? WHERE `id` = ?";
	}
}
