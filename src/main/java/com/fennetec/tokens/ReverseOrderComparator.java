/*
 * Orders strings in descending natural order by negating String.compareTo. Non-string arguments
 * throw ClassCastException.
 */
package com.fennetec.tokens;

import java.util.Comparator;

final class ReverseOrderComparator implements Comparator {

    public int compareReversed(final String s, final String s1) {
        return -s.compareTo(s1);
    }

    @Override
    public int compare(final Object s, final Object s1) {
        return compareReversed((String) s, (String) s1);
    }
}
