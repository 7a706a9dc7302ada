// Stand-in for RxJava 2's Flowable under its obfuscated name; hands the work on to io.reactivex.
package b.b;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public class c_2<T> {
    final Flowable<T> flowable;

    public c_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    /** observeOn */
    public c_2<T> a(Scheduler scheduler) {
        return new c_2<>(flowable.observeOn(scheduler));
    }

    /** subscribeOn */
    public c_2<T> b(Scheduler scheduler) {
        return new c_2<>(flowable.subscribeOn(scheduler));
    }

    /** subscribe(onNext, onError, onComplete) */
    public b.b.b.c a(b.b.d.d<? super T> onNext, b.b.d.d<? super Throwable> onError, b.b.d.a onComplete) {
        return new b.b.b.c(flowable.subscribe(onNext::a, onError::a, onComplete::a));
    }
}
