// Stand-in for Room's SharedSQLiteStatement under its obfuscated name.
package android.arch.b.b;

public abstract class ad {
    protected final j database;

    public ad(j database) {
        this.database = database;
    }

    /** createQuery */
    public abstract String a();

    /** acquire */
    public android.arch.b.a.j c() {
        return database.compileStatement(a());
    }

    /** release */
    public void a(android.arch.b.a.j statement) {
        statement.close();
    }
}
