/*
 * Runs the select over history and maps each cursor row into a History object. call delegates to
 * queryAll so that RxRoom can execute it.
 */
package com.calculator.caculadora.caculator.databases.dao;

import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.calculator.caculadora.caculator.model.History;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class HistoryQueryCallable implements Callable {
	final HistoryDaoImpl dao;

	final RoomSQLiteQuery statement;

	HistoryQueryCallable(final HistoryDaoImpl dao, final RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	public List<History> queryAll() {
		final Cursor _cursor = dao.database.query(statement);
		try {
			// Column indices are looked up by name once, before the loop. A missing column throws
			// instead of reading from the wrong position.
			final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
			final int _cursorIndexOfCalculator = _cursor.getColumnIndexOrThrow("calculator");
			final int _cursorIndexOfResult = _cursor.getColumnIndexOrThrow("result");
			// The list is sized to the row count up front. An empty table yields an empty list,
			// not null.
			final List<History> _result = new ArrayList<History>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final History _item;
				_item = new History();
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				_item.setId(_tmpId);
				final String _tmpCalculator;
				// A NULL text column comes back as null and is stored on the item as null.
				_tmpCalculator = _cursor.getString(_cursorIndexOfCalculator);
				_item.setCalculator(_tmpCalculator);
				final String _tmpResult;
				_tmpResult = _cursor.getString(_cursorIndexOfResult);
				_item.setResult(_tmpResult);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed on every path, including when mapping a row throws.
			_cursor.close();
		}
	}

	@Override
	public Object call() {
		return queryAll();
	}

	// Releases the query statement
	@Override
	protected void finalize() {
		statement.release();
	}
}
