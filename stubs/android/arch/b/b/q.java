// Stand-in for Room's RoomOpenHelper.Delegate under its obfuscated name.
package android.arch.b.b;

import android.arch.b.a.b_2;

public abstract class q {
    private final int version;

    public q(int version) {
        this.version = version;
    }

    int version() {
        return version;
    }

    /** dropAllTables */
    public abstract void a(b_2 db);

    /** createAllTables */
    public abstract void b(b_2 db);

    /** onOpen */
    public abstract void c(b_2 db);

    /** onCreate */
    protected abstract void d(b_2 db);

    /** validateMigration */
    protected abstract void e(b_2 db);
}
