// Stand-in for Room's EntityDeletionOrUpdateAdapter under its obfuscated name.
package android.arch.b.b;

public abstract class b_2<T> extends ad {
    public b_2(j database) {
        super(database);
    }
}
