/*
 * Picks a splitting strategy once, at construction. If every delimiter is a single character,
 * tokens come lazily from a StringTokenizer through TokenIterator; otherwise tokenize runs a regex
 * and gathers all pieces into a list before returning its iterator. Both paths trim pieces while
 * trimTokens is set and drop pieces that are empty after trimming.
 */
package com.fennetec.tokens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a string on the given delimiters, returning both the delimiters and the text between them.
 * Single-character delimiters use a StringTokenizer, longer ones a regular expression.
 */
public class Tokenizer {

    /**
     * Read both by addToken and by TokenIterator at tokenize time, so changing the flag affects
     * later calls. The constructor sets it to true.
     */
    boolean trimTokens;

    private String delimiters;

    private Pattern pattern;

    public Tokenizer(final List<String> elements) {
        // An empty list counts as all single-character. That gives an empty delimiter set, under
        // which the whole input comes back as one trimmed token.
        if (allSingleChar(elements)) {
            StringBuilder builder = new StringBuilder();
            for (String element : elements)
                builder.append(element);
            delimiters = builder.toString();
        } else {
            pattern = buildPattern(elements);
        }
        trimTokens = true;
    }

    private void addToken(final List<String> list, final String token) {
        String newToken = token;
        if (trimTokens)
            newToken = token.trim();
        if (!newToken.isEmpty())
            list.add(newToken);
    }

    private boolean allSingleChar(final List<String> elements) {
        for (String element : elements) {
            if (element.length() != 1)
                return false;
        }
        return true;
    }

    /**
     * Sorts the caller's list in place. With elements "*" and "**" the order becomes "**", "*" and
     * the pattern becomes (\Q**\E|\Q*\E), so "2**3" yields "2", "**", "3" rather than two "*"
     * tokens.
     */
    private static Pattern buildPattern(final List<String> elements) {
        // Reverse order puts longer delimiters before their prefixes in the alternation
        Collections.sort(elements, new ReverseOrderComparator());
        StringBuilder builder = new StringBuilder();
        builder.append('(');
        for (String token : elements) {
            // A length of 1 means only "(" has been written, so the first alternative gets no
            // leading '|'.
            if (builder.length() != 1)
                builder.append('|');
            // \Q and \E make each delimiter match literally, so characters such as '*' or '(' need
            // no escaping.
            builder.append("\\Q");
            builder.append(token);
            builder.append("\\E");
        }
        builder.append(')');
        return Pattern.compile(builder.toString());
    }

    public Iterator<String> tokenize(final String string) {
        if (pattern != null) {
            List<String> list = new ArrayList<String>();
            Matcher m = pattern.matcher(string);
            int index = 0;
            while (m.find()) {
                // The text between the previous match's end and this match's start is emitted
                // before the delimiter itself. Adjacent delimiters give equal indices and so
                // produce no empty piece.
                if (index != m.start())
                    addToken(list, string.substring(index, m.start()));
                addToken(list, m.group());
                index = m.end();
            }
            // Emits any text after the last delimiter, or the whole string when no delimiter
            // matched.
            if (index != string.length())
                addToken(list, string.substring(index));
            return list.iterator();
        } else {
            // The true flag makes StringTokenizer return each delimiter character as its own
            // token.
            return new TokenIterator(this, new StringTokenizer(string, delimiters, true));
        }
    }
}
