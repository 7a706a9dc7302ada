package com.calculator.caculadora.caculator.databases.dao;

import android.arch.b.b.b_2;
import android.arch.b.b.j;

import com.calculator.caculadora.caculator.model.History;

class HistoryDeletionAdapter extends b_2<History> {
	final HistoryDaoImpl dao;

	HistoryDeletionAdapter(final HistoryDaoImpl dao, final j database) {
		super(database);
		this.dao = dao;
	}

	@Override
	public String a() {
		// Matches on id alone. The other fields of the given History play no part.
		return "DELETE FROM `history` WHERE `id` = ?";
	}
}
