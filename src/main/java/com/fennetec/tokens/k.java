package com.fennetec.tokens;

import java.util.ArrayList;
import java.util.List;

/**
 * The operators, functions and brackets that an evaluator knows.
 */
public class k {
    final List<Operator> operators = new ArrayList<>();
    final List<h> functions = new ArrayList<>();
    final List<Bracket> brackets = new ArrayList<>();

    /** Adds a function. */
    public void a(h function) {
        functions.add(function);
    }
}
