// Stand-in for Room's RxRoom under its obfuscated name: a flowable that runs the query when
// subscribed and again after every committed write to one of its tables.
package android.arch.b.b;

import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

public class s {
    /** createFlowable */
    public static <T> Flowable<T> a(j database, String[] tables, Callable<T> callable) {
        return Flowable.<T>create(emitter -> {
            FlowableEmitter<T> serial = emitter.serialize();
            d.Observer observer = database.tracker.addObserver(tables, () -> {
                try {
                    serial.onNext(callable.call());
                } catch (Exception e) {
                    serial.onError(e);
                }
            });
            serial.setCancellable(() -> database.tracker.removeObserver(observer));
            serial.onNext(callable.call());
        }, BackpressureStrategy.LATEST);
    }
}
