// Stand-in for Room's InvalidationTracker under its obfuscated name: temporary triggers mark the
// tables that a write touched, and after each committed write the observers of those tables are told.
package android.arch.b.b;

import android.arch.b.a.b_2;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class d {
    private final String[] tables;
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    static final class Observer {
        final Set<String> tables;
        final Runnable onChange;

        Observer(String[] tables, Runnable onChange) {
            this.tables = new HashSet<>(Arrays.asList(tables));
            this.onChange = onChange;
        }
    }

    public d(j database, String... tables) {
        this.tables = tables;
    }

    void setUp(b_2 db) {
        db.c("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tables.length; id++) {
            db.database.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES (?, 0)", new Object[] {id});
            // A trigger takes no parameters: its body names the table's index in the log.
            for (String operation : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                db.c("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[id] + "_"
                        + operation + "` AFTER " + operation + " ON `" + tables[id] + "` BEGIN UPDATE"
                        + " room_table_modification_log SET invalidated = 1 WHERE table_id = " + id + "; END");
            }
        }
    }

    Observer addObserver(String[] tables, Runnable onChange) {
        Observer observer = new Observer(tables, onChange);
        observers.add(observer);
        return observer;
    }

    void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    synchronized void refresh(SQLiteDatabase db) {
        Set<String> changed = new HashSet<>();
        try (Cursor cursor = db.rawQuery(
                "SELECT table_id FROM room_table_modification_log WHERE invalidated = ?", new String[] {"1"})) {
            while (cursor.moveToNext()) {
                changed.add(tables[cursor.getInt(0)]);
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        db.execSQL("UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?", new Object[] {0, 1});
        for (Observer observer : observers) {
            for (String table : observer.tables) {
                if (changed.contains(table)) {
                    observer.onChange.run();
                    break;
                }
            }
        }
    }
}
