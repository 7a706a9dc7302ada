package com.fennetec.tokens;

/**
 * A function: its name and how many arguments it takes. Token calls this a Function.
 */
public class h {
    private final String name;
    private final int argumentCount;

    public h(String name, int argumentCount) {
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
