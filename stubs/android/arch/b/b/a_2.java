// Stand-in for Room's DatabaseConfiguration under its obfuscated name.
package android.arch.b.b;

import android.arch.b.a.OpenHelperFactory;
import android.content.Context;

public class a_2 {
    /** The open-helper factory. */
    public final OpenHelperFactory a = new OpenHelperFactory();
    public final Context b;
    public final String c;

    a_2(Context context, String name) {
        this.b = context;
        this.c = name;
    }
}
