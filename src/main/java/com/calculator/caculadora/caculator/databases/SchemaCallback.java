package com.calculator.caculadora.caculator.databases;

import android.arch.b.b.b.a;
import android.arch.b.b.b.c;
import android.arch.b.b.b.e;
import android.arch.b.b.q;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the `history` and `scientific` tables for the schema version passed to
 * the constructor.
 */
class SchemaCallback extends q {
	
	SchemaCallback(final CalculatorDatabase_Impl database, final int version) {
		super(version);
		this.database = database;
	}
	
	final CalculatorDatabase_Impl database;
	
	@Override
	public void a(final android.arch.b.a.b_2 _db) {
		// IF EXISTS lets this run even when either table is already missing.
		_db.c("DROP TABLE IF EXISTS `history`");
		_db.c("DROP TABLE IF EXISTS `scientific`");
	}
	
	@Override
	public void b(final android.arch.b.a.b_2 _db) {
		// Both tables have identical columns. With AUTOINCREMENT, ids of deleted rows are never
		// handed out again.
		_db.c("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calculator` TEXT, `result` TEXT)");
		_db.c("CREATE TABLE IF NOT EXISTS `scientific` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `calculator` TEXT, `result` TEXT)");
		_db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		// Fixed id 42 keeps a single row, so INSERT OR REPLACE overwrites the stored hash instead
		// of adding rows. The value must match CalculatorDatabase_Impl.
		_db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f0138199de013410072635d81fdea30e\")");
	}
	
	@Override
	public void c(final android.arch.b.a.b_2 _db) {
		database.a_3 = _db;
		database.a(_db);
		if (database.c != null) {
			// The size is read once, so entries added to database.c during the loop are not
			// visited.
			for (int _i = 0, _size = database.c.size(); _i < _size; _i++) {
				database.c.get(_i).b(_db);
			}
		}
	}
	
	@Override
	protected void d(final android.arch.b.a.b_2 _db) {
		if (database.c != null) {
			for (int _i = 0, _size = database.c.size(); _i < _size; _i++) {
				database.c.get(_i).a(_db);
			}
		}
	}
	
	// Checks that the existing tables match the expected schema
	@Override
	protected void e(final android.arch.b.a.b_2 _db) {
		// Capacity 3 matches the three columns. Foreign keys and indices are expected to be empty,
		// so any present in the file makes the comparison fail.
		final HashMap<String, android.arch.b.b.b.b_2> _columnsHistory = new HashMap<String, android.arch.b.b.b.b_2>(3);
		_columnsHistory.put("id", new android.arch.b.b.b.b_2("id", "INTEGER", true, 1));
		_columnsHistory.put("calculator", new android.arch.b.b.b.b_2("calculator", "TEXT", false, 0));
		_columnsHistory.put("result", new android.arch.b.b.b.b_2("result", "TEXT", false, 0));
		final HashSet<c> _foreignKeysHistory = new HashSet<c>(0);
		final HashSet<e> _indicesHistory = new HashSet<e>(0);
		final a _infoHistory = new a("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
		final a _existingHistory = a.a(_db, "history");
		// If the table found on disk differs from this description, opening stops with both
		// listings in the message.
		if (! _infoHistory.equals(_existingHistory)) {
			throw new IllegalStateException("Migration didn't properly handle history(com.calculator.caculadora.caculator.models.History).\n"
					+ " Expected:\n" + _infoHistory + "\n"
					+ " Found:\n" + _existingHistory);
		}
		final HashMap<String, android.arch.b.b.b.b_2> _columnsScientific = new HashMap<String, android.arch.b.b.b.b_2>(3);
		_columnsScientific.put("id", new android.arch.b.b.b.b_2("id", "INTEGER", true, 1));
		_columnsScientific.put("calculator", new android.arch.b.b.b.b_2("calculator", "TEXT", false, 0));
		_columnsScientific.put("result", new android.arch.b.b.b.b_2("result", "TEXT", false, 0));
		final HashSet<c> _foreignKeysScientific = new HashSet<c>(0);
		final HashSet<e> _indicesScientific = new HashSet<e>(0);
		final a _infoScientific = new a("scientific", _columnsScientific, _foreignKeysScientific, _indicesScientific);
		final a _existingScientific = a.a(_db, "scientific");
		// Checked only after `history` passed, so a bad `history` table reports first.
		if (! _infoScientific.equals(_existingScientific)) {
			throw new IllegalStateException("Migration didn't properly handle scientific(com.calculator.caculadora.caculator.models.HistoryScientific).\n"
					+ " Expected:\n" + _infoScientific + "\n"
					+ " Found:\n" + _existingScientific);
		}
	}
}
