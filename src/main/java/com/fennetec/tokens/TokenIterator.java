/*
 * Walks a StringTokenizer lazily; the tokenizer is set to return delimiters as well. Each piece is
 * trimmed when the owning Tokenizer's trimTokens flag is set, and pieces that end up empty are
 * skipped. One piece is buffered in pending so that hasNext can look ahead without losing it.
 */
package com.fennetec.tokens;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

class TokenIterator implements Iterator {
    final Tokenizer tokenizer;
    private String pending;

    private StringTokenizer stringTokenizer;

    public TokenIterator(final Tokenizer tokenizer, final StringTokenizer stringTokenizer) {
        this.tokenizer = tokenizer;
        pending = null;
        this.stringTokenizer = stringTokenizer;
    }

    /**
     * Loops until a non-empty piece is buffered or the input runs out. For "1 + 2" with delimiters
     * "+ ", the raw pieces are "1", " ", "+", " ", "2". The spaces trim to empty and are dropped,
     * leaving "1", "+", "2".
     */
    private boolean advance() {
        while (pending == null && stringTokenizer.hasMoreTokens()) {
            pending = stringTokenizer.nextToken();
            if (tokenizer.trimTokens)
                pending = pending.trim();
            if (pending.isEmpty())
                pending = null;
        }
        return pending != null;
    }

    public String nextToken() {
        if (!advance())
            throw new NoSuchElementException();
        // Clearing pending hands the piece over, so the next call moves on. Repeated hasNext calls
        // beforehand therefore skip nothing.
        String r = pending;
        pending = null;
        return r;
    }

    @Override
    public boolean hasNext() {
        return advance();
    }

    @Override
    public Object next() {
        return nextToken();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
