// Stand-in for Room's SupportSQLiteStatement under its obfuscated name, over Android's SQLiteStatement.
package android.arch.b.a;

import android.database.sqlite.SQLiteStatement;

public class j {
    private final SQLiteStatement statement;

    public j(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** executeUpdateDelete */
    public int a() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    /** bindLong */
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindNull */
    public void a(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void close() {
        statement.close();
    }
}
