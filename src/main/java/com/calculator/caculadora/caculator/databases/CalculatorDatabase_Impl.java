package com.calculator.caculadora.caculator.databases;

import android.arch.b.a.c;
import android.arch.b.a.e;
import android.arch.b.b.a_2;
import android.arch.b.b.d;
import android.arch.b.b.p;
import android.arch.b.b.q;

import com.calculator.caculadora.caculator.databases.dao.HistoryDao;
import com.calculator.caculadora.caculator.databases.dao.HistoryDaoImpl;
import com.calculator.caculadora.caculator.databases.dao.ScientificDao;
import com.calculator.caculadora.caculator.databases.dao.ScientificDaoImpl;

@SuppressWarnings("unchecked")
public class CalculatorDatabase_Impl extends CalculatorDatabase {
	private volatile HistoryDao _historyDao;

	private volatile ScientificDao _scientificDao;

	@Override
	protected c b(a_2 configuration) {
		final q _openCallback = new SchemaCallback(this, 1);
		// This hash must equal the one SchemaCallback writes into room_master_table. Change both
		// together.
		final p _h = new p(configuration, _openCallback, "f0138199de013410072635d81fdea30e", "23b5901ecd23e0df85666402e40c1546");
		final e _sqliteConfig = e.a(configuration.b)
				.a(configuration.c)
				.a(_h)
				.a();
		return configuration.a.a(_sqliteConfig);
	}

	@Override
	protected d c() {
		// Names the two tables. The DAO queries pass the same names when they set up their
		// results.
		return new d(this, "history", "scientific");
	}

	@Override
	public HistoryDao getHistoryDao() {
		// The field is volatile, so the unlocked read sees a fully built DAO. The second check
		// inside the lock stops two threads from each creating one.
		if (_historyDao != null) {
			return _historyDao;
		} else {
			synchronized(this) {
				if(_historyDao == null) {
					_historyDao = new HistoryDaoImpl(this);
				}
				return _historyDao;
			}
		}
	}

	@Override
	public ScientificDao getScientificDao() {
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
}
