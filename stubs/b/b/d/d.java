// Stand-in for RxJava 2's Consumer under its obfuscated name.
package b.b.d;

public interface d<T> {
    void a(T value);
}
