// Stand-in for Room's RoomOpenHelper under its obfuscated name: creates the schema through the
// delegate and checks the stored identity hash on open.
package android.arch.b.b;

import android.arch.b.a.b_2;
import android.database.Cursor;

public class p {
    private final q delegate;
    private final String identityHash;
    private final String legacyHash;

    public p(a_2 configuration, q delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public int version() {
        return delegate.version();
    }

    public void onCreate(b_2 db) {
        delegate.b(db);
        delegate.d(db);
    }

    public void onOpen(b_2 db) {
        String stored = null;
        try (Cursor cursor = db.database.rawQuery(
                "SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1", new String[] {"42"})) {
            if (cursor.moveToFirst()) {
                stored = cursor.getString(0);
            }
        }
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("The database schema changed without a version change: expected "
                    + identityHash + ", found " + stored);
        }
        delegate.c(db);
    }
}
