// Stand-in for Room's RoomDatabase under its obfuscated name, over Android's SQLite.
package android.arch.b.b;

import android.arch.b.a.b_2;
import android.arch.b.a.c;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public abstract class j {
    /** The open database, set when it opens. */
    public volatile b_2 a_3;
    /** Callbacks told of creation (a) and opening (b); none are added. */
    public List<Callback> c;

    private c openHelper;
    d tracker;

    public abstract static class Callback {
        public void a(b_2 db) {
        }

        public void b(b_2 db) {
        }
    }

    void init(a_2 configuration) {
        openHelper = b(configuration);
        tracker = c();
    }

    /** createOpenHelper */
    protected abstract c b(a_2 configuration);

    /** createInvalidationTracker */
    protected abstract d c();

    /** Sets up the invalidation tracker on the open database. */
    public void a(b_2 db) {
        tracker.setUp(db);
    }

    SQLiteDatabase database() {
        return openHelper.writable().database;
    }

    public android.arch.b.a.j compileStatement(String sql) {
        return new android.arch.b.a.j(database().compileStatement(sql));
    }

    /** query */
    public Cursor a(r query) {
        return database().rawQuery(query.sql, query.args);
    }

    /** beginTransaction */
    public void f() {
        database().beginTransaction();
    }

    /** setTransactionSuccessful */
    public void h() {
        database().setTransactionSuccessful();
    }

    /** endTransaction: once the outermost one ends, the tracker tells observers what changed. */
    public void g() {
        SQLiteDatabase db = database();
        db.endTransaction();
        if (!db.inTransaction()) {
            tracker.refresh(db);
        }
    }
}
