// Stand-in for RxJava 2's Disposable under its obfuscated name; wraps io.reactivex's.
package b.b.b;

import io.reactivex.disposables.Disposable;

public class c {
    final Disposable disposable;

    public c(Disposable disposable) {
        this.disposable = disposable;
    }
}
