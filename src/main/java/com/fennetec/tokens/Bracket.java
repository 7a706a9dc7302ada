/*
 * An immutable pair of bracket symbols. DoubleEvaluator adds both symbols to the tokenizer's
 * delimiters and matches pieces against them with equals.
 */
package com.fennetec.tokens;

/**
 * A pair of open and close symbols that group a sub-expression or a function's arguments.
 */
public class Bracket {
    private final String open;
    private final String close;

    public Bracket(String open, String close) {
        this.open = open;
        this.close = close;
    }

    public String getOpen() {
        return open;
    }

    public String getClose() {
        return close;
    }
}
