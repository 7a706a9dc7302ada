// Stand-in for RxAndroid's AndroidSchedulers under its obfuscated name; hands on to RxAndroid.
package b.b.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class a {
    /** mainThread */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
