/*
 * Computes the result in a single shunting-yard pass. Literals go onto a value stack; operators,
 * functions and open brackets go onto an operator stack; apply pops values and pushes each result.
 * An expectOperand flag tracks whether the next token must start an operand. That flag tells
 * prefix operators from infix ones and catches misplaced input. The default parameters hold only
 * unary minus, power, parentheses and four functions, so 3-2 is rejected as a misplaced operator.
 */
package com.fennetec.tokens;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * Evaluates expressions of doubles. The expression is split by the symbols of the known operators
 * and brackets, the pieces become Tokens, and the tokens are evaluated in precedence order with an
 * operator stack and a value stack. Bad input throws IllegalArgumentException.
 */
public class DoubleEvaluator {
    /**
     * Precedence 3 is below POWER's 4, so -2^2 applies ^ first and gives -4.
     */
    static final Operator NEGATE = new Operator("-", 1, Associativity.RIGHT, 3);
    static final Operator POWER = new Operator("^", 2, Associativity.RIGHT, 4);
    static final Bracket PARENTHESES = new Bracket("(", ")");
    /**
     * evaluate(Function, …) recognizes functions by identity, so callers must reuse these exact
     * instances.
     */
    static final Function SINE = new Function("sin", 1);
    static final Function COSINE = new Function("cos", 1);
    static final Function TANGENT = new Function("tan", 1);
    static final Function LOG = new Function("log", 1);

    /**
     * Kept for the lookups in toToken. The tokenizer only has the symbols copied at construction,
     * so symbols added to these lists later are not split on.
     */
    private final Parameters parameters;
    private final Tokenizer tokenizer;

    public DoubleEvaluator(Parameters parameters) {
        this.parameters = parameters;
        // Function names are not delimiters, so a name such as sin is cut from what follows only
        // by the bracket or operator symbol after it.
        List<String> delimiters = new ArrayList<>();
        for (Operator operator : parameters.operators) {
            delimiters.add(operator.getSymbol());
        }
        for (Bracket bracket : parameters.brackets) {
            delimiters.add(bracket.getOpen());
            delimiters.add(bracket.getClose());
        }
        tokenizer = new Tokenizer(delimiters);
    }

    /** The default operators (unary minus, power), brackets and functions (sin, cos, tan, log). */
    public static Parameters getDefaultParameters() {
        Parameters parameters = new Parameters();
        parameters.operators.add(NEGATE);
        parameters.operators.add(POWER);
        parameters.brackets.add(PARENTHESES);
        parameters.add(SINE);
        parameters.add(COSINE);
        parameters.add(TANGENT);
        parameters.add(LOG);
        return parameters;
    }

    /** Evaluates the expression. */
    public Double evaluate(String expression) {
        Deque<Double> values = new ArrayDeque<>();
        Deque<Token> stack = new ArrayDeque<>();
        // True at the start and after an operator or open bracket; false after a literal or
        // closing bracket.
        boolean expectOperand = true;
        Token previous = null;
        Iterator<String> pieces = tokenizer.tokenize(expression);
        while (pieces.hasNext()) {
            Token token = toToken(pieces.next(), pieces, expectOperand);
            // A function must be followed at once by an open bracket, so sin^2 fails here.
            if (previous != null && previous.isFunction() && !token.isOpenBracket()) {
                throw new IllegalArgumentException("A function must be followed by a bracket");
            }
            if (token.isLiteral()) {
                if (!expectOperand) {
                    throw new IllegalArgumentException("Missing operator before " + token.getLiteral());
                }
                values.push(parseLiteral(token.getLiteral()));
                expectOperand = false;
            } else if (token.isOperator()) {
                // A prefix operator may appear only where an operand is expected, and an infix
                // operator only after an operand. In 2^^3 the second ^ fails.
                if (expectOperand != (token.getOperator().getOperandCount() == 1)) {
                    throw new IllegalArgumentException("Misplaced operator " + token.getOperator().getSymbol());
                }
                // Only binary operators pop. They pop stacked operators of higher precedence, or
                // of equal precedence when the incoming operator is left-associative.
                // Right-associative ^ leaves a stacked ^ in place, so 2^3^2 is 2^(3^2) = 512.
                while (!stack.isEmpty() && stack.peek().isOperator() && token.getOperator().getOperandCount() == 2
                        && (stack.peek().getPrecedence() > token.getPrecedence()
                        || stack.peek().getPrecedence() == token.getPrecedence()
                        && token.getAssociativity() == Associativity.LEFT)) {
                    apply(stack.pop(), values);
                }
                stack.push(token);
                expectOperand = true;
            } else if (token.isFunction() || token.isOpenBracket()) {
                // An implicit product such as 2(3) is rejected here.
                if (!expectOperand) {
                    throw new IllegalArgumentException("Missing operator before a bracket or function");
                }
                // expectOperand stays true, because a bracket or function still needs its operand.
                stack.push(token);
            } else {
                if (expectOperand) {
                    throw new IllegalArgumentException("Missing operand before a closing bracket");
                }
                // Applies everything stacked since the nearest open bracket.
                while (!stack.isEmpty() && !stack.peek().isOpenBracket()) {
                    apply(stack.pop(), values);
                }
                if (stack.isEmpty()) {
                    throw new IllegalArgumentException("Unbalanced brackets");
                }
                // Discards the open bracket. expectOperand stays false, because the group is now a
                // single value.
                stack.pop();
                // A function waits under its bracket and is applied when the bracket closes:
                // sin(0) pushes 0, then sin leaves 0.0.
                if (!stack.isEmpty() && stack.peek().isFunction()) {
                    apply(stack.pop(), values);
                }
            }
            previous = token;
        }
        // Empty input, or a trailing operator as in 2^, ends here.
        if (expectOperand) {
            throw new IllegalArgumentException("Incomplete expression: " + expression);
        }
        while (!stack.isEmpty()) {
            // A leftover open bracket means a missing close, as in (2.
            if (stack.peek().isOpenBracket()) {
                throw new IllegalArgumentException("Unbalanced brackets");
            }
            apply(stack.pop(), values);
        }
        // expectOperand being false guarantees at least one value was pushed.
        return values.pop();
    }

    private Token toToken(String piece, Iterator<String> pieces, boolean expectOperand) {
        for (Operator operator : parameters.operators) {
            // The first pass prefers the operator whose kind fits the position, so a symbol shared
            // by a prefix and an infix operator resolves to the expected one.
            if (operator.getSymbol().equals(piece) && (operator.getOperandCount() == 1) == expectOperand) {
                return Token.ofOperator(operator);
            }
        }
        // The second pass returns a mismatched operator anyway, so evaluate reports a misplaced
        // operator rather than an unknown value.
        for (Operator operator : parameters.operators) {
            if (operator.getSymbol().equals(piece)) {
                return Token.ofOperator(operator);
            }
        }
        for (Bracket bracket : parameters.brackets) {
            if (bracket.getOpen().equals(piece)) {
                return Token.ofOpenBracket(bracket);
            }
            if (bracket.getClose().equals(piece)) {
                return Token.ofCloseBracket(bracket);
            }
        }
        for (Function function : parameters.functions) {
            if (function.getName().equals(piece)) {
                return Token.ofFunction(function);
            }
        }
        // A number in exponent form such as 8.7E-4 is split at its minus sign: join it again.
        if (piece.matches("[0-9.]+[eE]") && pieces.hasNext()) {
            // If only one piece follows, just the two are joined: 8.7E then - gives 8.7E-, which
            // parseLiteral then rejects.
            return Token.ofLiteral(piece + pieces.next() + (pieces.hasNext() ? pieces.next() : ""));
        }
        return Token.ofLiteral(piece);
    }

    /**
     * Any piece not matched as a symbol or name ends up here, so an unknown name such as foo is
     * reported as an unknown value or function.
     */
    private static Double parseLiteral(String literal) {
        try {
            return Double.valueOf(literal);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("Unknown value or function: " + literal, ex);
        }
    }

    private void apply(Token token, Deque<Double> values) {
        int count = token.isFunction() ? token.getFunction().getArgumentCount() : token.getOperator().getOperandCount();
        // Guards a function or operator that needs more values than are stacked.
        if (values.size() < count) {
            throw new IllegalArgumentException("Missing arguments");
        }
        List<Double> arguments = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Inserting at index 0 restores the written order. For 2^3 the pops give 3 then 2, the
            // arguments become [2, 3], and pow(2, 3) = 8.
            arguments.add(0, values.pop());
        }
        if (token.isFunction()) {
            // context is always null from here. A subclass can override the protected evaluate to
            // compute its own functions.
            values.push(evaluate(token.getFunction(), arguments.iterator(), null));
        } else if (token.getOperator() == NEGATE) {
            values.push(-arguments.get(0));
        } else {
            values.push(Math.pow(arguments.get(0), arguments.get(1)));
        }
    }

    /** Computes the default functions. */
    protected Double evaluate(Function function, Iterator<Double> arguments, Object context) {
        // Only the first argument is read, since every default function takes one.
        double argument = arguments.next();
        if (function == SINE) {
            // Angles are in radians, as Math.sin expects.
            return Math.sin(argument);
        } else if (function == COSINE) {
            return Math.cos(argument);
        } else if (function == TANGENT) {
            return Math.tan(argument);
        } else if (function == LOG) {
            // Base 10: log(100) is 2.
            return Math.log10(argument);
        }
        throw new IllegalArgumentException("Unknown function " + function.getName());
    }
}
