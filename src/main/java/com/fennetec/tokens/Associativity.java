/*
 * The tie-break when two operators share a precedence. DoubleEvaluator pops the stacked operator
 * only when the incoming one is LEFT.
 */
package com.fennetec.tokens;

/**
 * Which side of two equal-precedence operators is evaluated first.
 */
public enum Associativity {
    LEFT,
    RIGHT
}
