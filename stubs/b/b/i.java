// Stand-in for RxJava 2's ObservableOnSubscribe under its obfuscated name.
package b.b;

public interface i<T> {
    void a(h<T> emitter);
}
