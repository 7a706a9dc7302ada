// Stand-in for Room's TableInfo under its obfuscated name: a table's name and columns, read from
// the database with PRAGMA table_info.
package android.arch.b.b.b;

import android.arch.b.a.b_2;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class a {
    final String name;
    final Map<String, android.arch.b.b.b.b_2> columns;

    public a(String name, Map<String, android.arch.b.b.b.b_2> columns, Set<c> foreignKeys, Set<e> indices) {
        this.name = name;
        this.columns = columns;
    }

    /** read */
    public static a a(b_2 db, String table) {
        Map<String, android.arch.b.b.b.b_2> columns = new HashMap<>();
        try (Cursor cursor = db.database.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(column, new android.arch.b.b.b.b_2(column,
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk"))));
            }
        }
        return new a(table, columns, null, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && name.equals(((a) o).name) && columns.equals(((a) o).columns);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + "}";
    }
}
