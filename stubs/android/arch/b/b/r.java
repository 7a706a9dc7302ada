// Stand-in for Room's RoomSQLiteQuery under its obfuscated name.
package android.arch.b.b;

public class r {
    final String sql;
    final String[] args;

    private r(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /** acquire */
    public static r a(String sql, int argCount) {
        return new r(sql, argCount);
    }

    /** release: nothing is pooled. */
    public void b() {
    }
}
