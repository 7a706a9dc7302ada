// Stand-in for Room's database builder under its obfuscated name: builds the generated _Impl class.
package android.arch.b.b;

import android.content.Context;

public class i<T extends j> {
    private final Context context;
    private final Class<T> klass;
    private final String name;

    private i(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    /** databaseBuilder */
    public static <T extends j> i<T> a(Context context, Class<T> klass, String name) {
        return new i<>(context, klass, name);
    }

    /** allowMainThreadQueries: nothing here forbids them. */
    public i<T> a() {
        return this;
    }

    /** build */
    @SuppressWarnings("unchecked")
    public T b() {
        try {
            T database = (T) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            database.init(new a_2(context.getApplicationContext(), name));
            return database;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + klass.getName() + "_Impl", e);
        }
    }
}
