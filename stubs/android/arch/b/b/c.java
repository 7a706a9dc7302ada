// Stand-in for Room's EntityInsertionAdapter under its obfuscated name.
package android.arch.b.b;

public abstract class c<T> extends ad {
    public c(j database) {
        super(database);
    }

    /** bind */
    public abstract void a(android.arch.b.a.j statement, T value);

    /** insert */
    public final void a(T[] values) {
        android.arch.b.a.j statement = c();
        try {
            for (T value : values) {
                a(statement, value);
                statement.executeInsert();
            }
        } finally {
            a(statement);
        }
    }
}
