/*
 * Room-backed implementation of HistoryDao. The constructor builds an insertion adapter, deletion
 * and update adapters, and a shared delete-all statement, all tied to the same database. getAll
 * passes a query callable to RxRoom, while insert and deleteAll each run inside a transaction of
 * their own.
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

import com.calculator.caculadora.caculator.model.History;

import java.util.List;

@SuppressWarnings("unchecked")
public class HistoryDaoImpl implements HistoryDao {
	/**
	 * Package visible so that HistoryQueryCallable can run its query through dao.database.
	 */
	final RoomDatabase database;

	private final EntityInsertionAdapter insertionAdapter;

	private final EntityDeletionOrUpdateAdapter deletionAdapter;

	private final EntityDeletionOrUpdateAdapter updateAdapter;

	private final SharedSQLiteStatement deleteAllStatement;

	public HistoryDaoImpl(final RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new HistoryInsertionAdapter(this, database);
		this.deletionAdapter = new HistoryDeletionAdapter(this, database);
		this.updateAdapter = new HistoryUpdateAdapter(this, database);
		this.deleteAllStatement = new HistoryDeleteAllStatement(this, database);
	}

	@Override
	public Flowable<List<History>> getAll() {
		final String _sql = "SELECT * FROM history";
		// The query has no bind arguments, hence the count of 0. The acquired statement is handed
		// to the callable, which releases it in its finalizer.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The Flowable re-runs the callable whenever the history table is reported as changed, so
		// subscribers get a fresh full list after each insert or delete.
		return RxRoom.createFlowable(database, new String[] {"history"}, new HistoryQueryCallable(this, _statement));
	}

	@Override
	public void insert(final History... histories) {
		// setTransactionSuccessful() is reached only after the whole batch is inserted. endTransaction()
		// in finally runs on every path, including a throw partway through.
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
		// endTransaction(), so it is returned even if the delete throws.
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
