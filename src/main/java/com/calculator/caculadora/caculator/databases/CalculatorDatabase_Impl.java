/*
 * Concrete Room database holding the history and scientific tables. createOpenHelper wires
 * SchemaCallback into a RoomOpenHelper, and that helper drives table creation, validation and the
 * open step on the SQLite connection. Each DAO is created lazily and cached in a volatile field
 * with double-checked locking, so an instance keeps at most one of each. clearAllTables and
 * createInvalidationTracker name the same two tables, and that list has to stay in step with the
 * SQL in createAllTables.
 */
package com.calculator.caculadora.caculator.databases;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.calculator.caculadora.caculator.databases.dao.HistoryDao;
import com.calculator.caculadora.caculator.databases.dao.HistoryDaoImpl;
import com.calculator.caculadora.caculator.databases.dao.ScientificDao;
import com.calculator.caculadora.caculator.databases.dao.ScientificDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class CalculatorDatabase_Impl extends CalculatorDatabase {
	/**
	 * Volatile, so a value written inside the synchronized block in getHistoryDao is seen by
	 * threads that read the field without taking the lock.
	 */
	private volatile HistoryDao _historyDao;

	private volatile ScientificDao _scientificDao;

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// Version 1 is the schema version handed to RoomOpenHelper, together with the callback
		// that creates and checks the tables.
		final RoomOpenHelper.Delegate _openCallback = new SchemaCallback(this, 1);
		// The first hash string is the same value that createAllTables writes into
		// room_master_table, so the two literals have to match.
		final RoomOpenHelper _h = new RoomOpenHelper(configuration, _openCallback, "f0138199de013410072635d81fdea30e", "23b5901ecd23e0df85666402e40c1546");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(_h)
				.build();
		// The open helper factory comes from the configuration, so the builder chooses the
		// concrete SQLite helper and this method does not.
		return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// The Flowables returned by the DAOs observe these table names. A table left out here
		// would not trigger re-queries when it changes.
		return new InvalidationTracker(this, "history", "scientific");
	}

	@Override
	public void clearAllTables() {
		final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
		// Both deletes run in one transaction. setTransactionSuccessful is reached only if neither
		// delete throws, and endTransaction in finally commits or rolls back both together.
		beginTransaction();
		try {
			_db.execSQL("DELETE FROM `history`");
			_db.execSQL("DELETE FROM `scientific`");
			setTransactionSuccessful();
		} finally {
			endTransaction();
		}
	}

	@Override
	public HistoryDao getHistoryDao() {
		// Fast path without locking. Once the field is set it is never reassigned.
		if (_historyDao != null) {
			return _historyDao;
		} else {
			synchronized(this) {
				// The second check inside the lock means two threads that both passed the first
				// check still create only one HistoryDaoImpl.
				if(_historyDao == null) {
					_historyDao = new HistoryDaoImpl(this);
				}
				return _historyDao;
			}
		}
	}

	@Override
	public ScientificDao getScientificDao() {
		// Same double-checked pattern as getHistoryDao, guarding a single ScientificDaoImpl.
		if (_scientificDao != null) {
			return _scientificDao;
		} else {
			synchronized(this) {
				if(_scientificDao == null) {
					_scientificDao = new ScientificDaoImpl(this);
				}
				return _scientificDao;
			}
		}
	}

	/**
	 * Callback that RoomOpenHelper calls for the schema steps of dropping, creating, validating
	 * and opening. It keeps the owning database so that it can store the connection and reach the
	 * registered callbacks.
	 */
	static class SchemaCallback extends RoomOpenHelper.Delegate {
	
		SchemaCallback(final CalculatorDatabase_Impl database, final int version) {
			super(version);
			this.database = database;
		}
	
		final CalculatorDatabase_Impl database;
	
		@Override
		public void dropAllTables(final SupportSQLiteDatabase _db) {
			// IF EXISTS lets the drop run on a file where either table was never created.
			_db.execSQL("DROP TABLE IF EXISTS `history`");
			_db.execSQL("DROP TABLE IF EXISTS `scientific`");
		}
	
		@Override
		public void createAllTables(final SupportSQLiteDatabase _db) {
			// Both tables share one layout: an auto-increment integer key and two nullable TEXT
			// columns, which is the shape validateMigration expects.
			_db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calculator` TEXT, `result` TEXT)");
			_db.execSQL("CREATE TABLE IF NOT EXISTS `scientific` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calculator` TEXT, `result` TEXT)");
			// room_master_table stores the same hash string that createOpenHelper passes to
			// RoomOpenHelper. INSERT OR REPLACE keeps a single row if this runs again.
			_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
			_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f0138199de013410072635d81fdea30e\")");
		}
	
		@Override
		public void onOpen(final SupportSQLiteDatabase _db) {
			// The open connection is stored on the database first. The invalidation tracker is
			// then initialized on it, and only after that is each registered callback called.
			database.mDatabase = _db;
			database.internalInitInvalidationTracker(_db);
			if (database.mCallbacks != null) {
				// The size is read once, so entries added to mCallbacks during the loop are not
				// visited.
				for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
					database.mCallbacks.get(_i).onOpen(_db);
				}
			}
		}
	
		@Override
		protected void onCreate(final SupportSQLiteDatabase _db) {
			// Calls onCreate on each registered callback with the new connection. When the
			// callbacks list is null, this does nothing.
			if (database.mCallbacks != null) {
				for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
					database.mCallbacks.get(_i).onCreate(_db);
				}
			}
		}
	
		// Checks that the existing tables match the expected schema
		@Override
		protected void validateMigration(final SupportSQLiteDatabase _db) {
			// Expected shape of history: id is the not-null INTEGER primary key at position 1,
			// both text columns are nullable and outside the key, and there are no foreign keys or
			// indices.
			final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(3);
			_columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
			_columnsHistory.put("calculator", new TableInfo.Column("calculator", "TEXT", false, 0));
			_columnsHistory.put("result", new TableInfo.Column("result", "TEXT", false, 0));
			final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
			final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
			final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
			// Reads the live table definition from the connection. Any difference in columns,
			// types, nullability, keys or indices makes equals fail.
			final TableInfo _existingHistory = TableInfo.read(_db, "history");
			// A mismatch throws instead of opening the database, and the message prints both the
			// expected and the found definitions.
			if (! _infoHistory.equals(_existingHistory)) {
				throw new IllegalStateException("Migration didn't properly handle history(com.calculator.caculadora.caculator.models.History).\n"
						+ " Expected:\n" + _infoHistory + "\n"
						+ " Found:\n" + _existingHistory);
			}
			// The same check for scientific, which has an identical column set.
			final HashMap<String, TableInfo.Column> _columnsScientific = new HashMap<String, TableInfo.Column>(3);
			_columnsScientific.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
			_columnsScientific.put("calculator", new TableInfo.Column("calculator", "TEXT", false, 0));
			_columnsScientific.put("result", new TableInfo.Column("result", "TEXT", false, 0));
			final HashSet<TableInfo.ForeignKey> _foreignKeysScientific = new HashSet<TableInfo.ForeignKey>(0);
			final HashSet<TableInfo.Index> _indicesScientific = new HashSet<TableInfo.Index>(0);
			final TableInfo _infoScientific = new TableInfo("scientific", _columnsScientific, _foreignKeysScientific, _indicesScientific);
			final TableInfo _existingScientific = TableInfo.read(_db, "scientific");
			if (! _infoScientific.equals(_existingScientific)) {
				throw new IllegalStateException("Migration didn't properly handle scientific(com.calculator.caculadora.caculator.models.HistoryScientific).\n"
						+ " Expected:\n" + _infoScientific + "\n"
						+ " Found:\n" + _existingScientific);
			}
		}
	}
}
