/*
 * An immutable name and argument count. DoubleEvaluator matches pieces to the name exactly and
 * pops that many values when applying the function.
 */
package com.fennetec.tokens;

/**
 * A function: its name and how many arguments it takes.
 */
public class Function {
    private final String name;
    private final int argumentCount;

    public Function(String name, int argumentCount) {
        this.name = name;
        this.argumentCount = argumentCount;
    }

    public String getName() {
        return name;
    }

    public int getArgumentCount() {
        return argumentCount;
    }
}
