/*
 * Room-backed implementation of ScientificDao, built the same way as the history DAO but bound to
 * the scientific table. The constructor creates the insertion, deletion and update adapters and a
 * shared delete-all statement, all on one database. getAll passes a query callable to RxRoom,
 * while insert and deleteAll each wrap their work in a transaction.
 */
package com.calculator.caculadora.caculator.databases.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;

import io.reactivex.Flowable;

import com.calculator.caculadora.caculator.model.HistoryScientific;

import java.util.List;

@SuppressWarnings("unchecked")
public class ScientificDaoImpl implements ScientificDao {
	/**
	 * Package visible because ScientificQueryCallable queries through dao.database.
	 */
	final RoomDatabase database;

	private final EntityInsertionAdapter insertionAdapter;

	private final EntityDeletionOrUpdateAdapter deletionAdapter;

	private final EntityDeletionOrUpdateAdapter updateAdapter;

	private final SharedSQLiteStatement deleteAllStatement;

	public ScientificDaoImpl(final RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new ScientificInsertionAdapter(this, database);
		this.deletionAdapter = new ScientificDeletionAdapter(this, database);
		this.updateAdapter = new ScientificUpdateAdapter(this, database);
		this.deleteAllStatement = new ScientificDeleteAllStatement(this, database);
	}

	@Override
	public Flowable<List<HistoryScientific>> getAll() {
		final String _sql = "SELECT * FROM scientific";
		// The query takes zero bind arguments. The statement goes to the callable, and the
		// callable's finalizer releases it.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// RxRoom runs the callable when the Flowable is subscribed and again whenever the
		// scientific table is reported as changed. Each emission is a complete new list.
		return RxRoom.createFlowable(database, new String[] {"scientific"}, new ScientificQueryCallable(this, _statement));
	}

	@Override
	public void insert(final HistoryScientific... histories) {
		// setTransactionSuccessful() is reached only after every row is inserted. endTransaction() in
		// finally runs on every path, including a throw partway through the batch.
		database.beginTransaction();
		try {
			insertionAdapter.insert(histories);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void deleteAll() {
		// The statement is taken before beginTransaction() and handed back in finally after
		// endTransaction(), so it is returned even when the delete throws.
		final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
		database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteAllStatement.release(_stmt);
		}
	}
}
