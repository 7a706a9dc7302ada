// Stand-in for Room's TableInfo.Column under its obfuscated name.
package android.arch.b.b.b;

public class b_2 {
    final String name;
    final String type;
    final boolean notNull;
    final int primaryKeyPosition;

    public b_2(String name, String type, boolean notNull, int primaryKeyPosition) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) o;
        return name.equals(other.name) && type.equalsIgnoreCase(other.type)
                && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + "}";
    }
}
