// Stand-in for RxJava 2's ObservableEmitter under its obfuscated name; hands on to io.reactivex.
package b.b;

import io.reactivex.ObservableEmitter;

public class h<T> {
    final ObservableEmitter<T> emitter;

    h(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    /** onComplete */
    public void b() {
        emitter.onComplete();
    }
}
