/*
 * Mutable lists read by DoubleEvaluator's constructor and toToken. List order decides which entry
 * wins when two share a symbol or name.
 */
package com.fennetec.tokens;

import java.util.ArrayList;
import java.util.List;

/**
 * The operators, functions and brackets that an evaluator knows.
 */
public class Parameters {
    /**
     * Package-private, so code outside the package can add only functions.
     */
    final List<Operator> operators = new ArrayList<>();
    final List<Function> functions = new ArrayList<>();
    final List<Bracket> brackets = new ArrayList<>();

    /** Adds a function. */
    public void add(Function function) {
        functions.add(function);
    }
}
