// Stand-in for Room's TableInfo.ForeignKey under its obfuscated name; the schema has none.
package android.arch.b.b.b;

public class c {
}
