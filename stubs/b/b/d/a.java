// Stand-in for RxJava 2's Action under its obfuscated name.
package b.b.d;

public interface a {
    void a();
}
