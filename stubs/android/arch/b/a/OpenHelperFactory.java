// Stand-in for Room's framework open-helper factory: makes the SQLiteOpenHelper-based helper c.
package android.arch.b.a;

public class OpenHelperFactory {
    public c a(e configuration) {
        return new c(configuration);
    }
}
