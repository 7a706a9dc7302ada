package com.calculator.caculadora.caculator.databases.dao;

import android.arch.b.b.ad;
import android.arch.b.b.b_2;
import android.arch.b.b.c;
import android.arch.b.b.j;
import android.arch.b.b.r;
import android.arch.b.b.s;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

@SuppressWarnings("unchecked")
public class ScientificDaoImpl implements ScientificDao {
	final j database;

	private final c insertionAdapter;

	private final b_2 deletionAdapter;

	private final b_2 updateAdapter;

	private final ad deleteAllStatement;

	public ScientificDaoImpl(final j database) {
		this.database = database;
		this.insertionAdapter = new ScientificInsertionAdapter(this, database);
		this.deletionAdapter = new ScientificDeletionAdapter(this, database);
		this.updateAdapter = new ScientificUpdateAdapter(this, database);
		this.deleteAllStatement = new ScientificDeleteAllStatement(this, database);
	}

	@Override
	public Flowable<List<HistoryScientific>> getAll() {
		// There is no ORDER BY, so rows come back in no fixed order.
		final String _sql = "SELECT * FROM scientific";
		final r _statement = r.a(_sql, 0);
		// The table array must name the table read by _sql, here `scientific`.
		return s.a(database, new String[] {"scientific"}, new ScientificQueryCallable(this, _statement));
	}

	@Override
	public void insert(final HistoryScientific... albums) {
		// h() is reached only after every row is inserted. g() in finally runs on every path,
		// including a throw partway through the batch.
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
		// returned even when the delete throws.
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
