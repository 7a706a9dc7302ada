// Stand-in for RxJava 2's Schedulers under its obfuscated name; hands on to io.reactivex.
package b.b.g;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class a {
    /** io */
    public static Scheduler a() {
        return Schedulers.io();
    }
}
