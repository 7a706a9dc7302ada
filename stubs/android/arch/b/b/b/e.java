// Stand-in for Room's TableInfo.Index under its obfuscated name; the schema has none.
package android.arch.b.b.b;

public class e {
}
