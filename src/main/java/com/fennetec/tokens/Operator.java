/*
 * An immutable operator description. The evaluator matches symbols exactly. An operandCount of 1
 * means a prefix operator, which is always pushed without popping anything. Precedence is compared
 * only when a binary operator arrives against operators already stacked.
 */
package com.fennetec.tokens;

/**
 * An operator: its symbol, how many operands it takes (1 is a prefix operator, 2 an infix one),
 * its associativity and its precedence (higher binds tighter).
 */
public class Operator {
    private final String symbol;
    private final int operandCount;
    private final Associativity associativity;
    /**
     * The defaults are 3 for unary minus and 4 for power, so -2^2 means -(2^2).
     */
    private final int precedence;

    public Operator(String symbol, int operandCount, Associativity associativity, int precedence) {
        this.symbol = symbol;
        this.operandCount = operandCount;
        this.associativity = associativity;
        this.precedence = precedence;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getOperandCount() {
        return operandCount;
    }

    public Associativity getAssociativity() {
        return associativity;
    }

    public int getPrecedence() {
        return precedence;
    }
}
