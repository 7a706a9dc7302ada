package com.calculator.caculadora.caculator.databases.dao;

import android.arch.b.b.ad;
import android.arch.b.b.b_2;
import android.arch.b.b.c;
import android.arch.b.b.j;
import android.arch.b.b.r;
import android.arch.b.b.s;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

@SuppressWarnings("unchecked")
public class HistoryDaoImpl implements HistoryDao {
	final j database;

	private final c insertionAdapter;

	private final b_2 deletionAdapter;

	private final b_2 updateAdapter;

	private final ad deleteAllStatement;

	public HistoryDaoImpl(final j database) {
		this.database = database;
		this.insertionAdapter = new HistoryInsertionAdapter(this, database);
		this.deletionAdapter = new HistoryDeletionAdapter(this, database);
		this.updateAdapter = new HistoryUpdateAdapter(this, database);
		this.deleteAllStatement = new HistoryDeleteAllStatement(this, database);
	}

	@Override
	public Flowable<List<History>> getAll() {
		// There is no ORDER BY, so the row order is not fixed.
		final String _sql = "SELECT * FROM history";
		final r _statement = r.a(_sql, 0);
		// The table array must name the table read by _sql.
		return s.a(database, new String[] {"history"}, new HistoryQueryCallable(this, _statement));
	}

	@Override
	public void insert(final History... albums) {
		// h() is reached only after the whole batch is inserted. g() in finally runs on every
		// path, including a throw partway through.
		database.f();
		try {
			insertionAdapter.a(albums);
			database.h();
		} finally {
			database.g();
		}
	}

	@Override
	public void deleteAll() {
		// The statement is taken before f() and handed back in finally after g(), so it is
		// returned even if the delete throws.
		final android.arch.b.a.j _stmt = deleteAllStatement.c();
		database.f();
		try {
			_stmt.a();
			database.h();
		} finally {
			database.g();
			deleteAllStatement.a(_stmt);
		}
	}
}
