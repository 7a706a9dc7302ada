// Stand-in for Room's SupportSQLiteOpenHelper under its obfuscated name, over Android's
// SQLiteOpenHelper: it hands creation and opening to the configuration's callback.
package android.arch.b.a;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c extends SQLiteOpenHelper {
    private final e configuration;
    private b_2 wrapper;

    public c(e configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version());
        this.configuration = configuration;
    }

    /** The writable database, opened (and created) on first use. */
    public b_2 writable() {
        return wrap(getWritableDatabase());
    }

    private synchronized b_2 wrap(SQLiteDatabase database) {
        if (wrapper == null || wrapper.database != database) {
            wrapper = new b_2(database);
        }
        return wrapper;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        configuration.callback.onCreate(wrap(database));
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        configuration.callback.onOpen(wrap(database));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
    }
}
