// Stand-in for Room's SupportSQLiteOpenHelper.Configuration and its builder under their
// obfuscated name: one class serves as both.
package android.arch.b.a;

import android.arch.b.b.p;
import android.content.Context;

public class e {
    final Context context;
    String name;
    p callback;

    private e(Context context) {
        this.context = context;
    }

    /** builder(context) */
    public static e a(Context context) {
        return new e(context);
    }

    /** name */
    public e a(String name) {
        this.name = name;
        return this;
    }

    /** callback */
    public e a(p callback) {
        this.callback = callback;
        return this;
    }

    /** build */
    public e a() {
        return this;
    }
}
