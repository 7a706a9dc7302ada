// Stand-in for Room's SupportSQLiteDatabase under its obfuscated name, over Android's SQLiteDatabase.
package android.arch.b.a;

import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public final SQLiteDatabase database;

    b_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** execSQL */
    public void c(String sql) {
        database.execSQL(sql);
    }
}
