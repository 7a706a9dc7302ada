// Stand-in for RxJava 2's CompositeDisposable under its obfuscated name; wraps io.reactivex's.
package b.b.b;

import io.reactivex.disposables.CompositeDisposable;

public class b_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public void a(c subscription) {
        disposables.add(subscription.disposable);
    }

    /** dispose */
    public void b() {
        disposables.dispose();
    }
}
