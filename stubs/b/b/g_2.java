// Stand-in for RxJava 2's Observable under its obfuscated name; hands the work on to io.reactivex.
package b.b;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class g_2<T> {
    final Observable<T> observable;

    g_2(Observable<T> observable) {
        this.observable = observable;
    }

    /** create */
    public static <T> g_2<T> a(i<T> source) {
        return new g_2<>(Observable.<T>create(emitter -> source.a(new h<>(emitter))));
    }

    /** observeOn */
    public g_2<T> a(Scheduler scheduler) {
        return new g_2<>(observable.observeOn(scheduler));
    }

    /** subscribe(onNext, onError) */
    public b.b.b.c a(b.b.d.d<? super T> onNext, b.b.d.d<? super Throwable> onError) {
        return new b.b.b.c(observable.subscribe(onNext::a, onError::a));
    }
}
