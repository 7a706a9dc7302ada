/*
 * Checks DoubleEvaluator, built with its default parameters, for operator precedence,
 * associativity, number syntax and rejection of malformed input. It also checks that
 * FunctionEvaluator adds its own functions and still keeps the default ones. A rejected input
 * shows up as an IllegalArgumentException.
 */
package com.fennetec.tokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.calculator.caculadora.caculator.engine.FunctionEvaluator;

import org.junit.Test;

public class EvaluatorTest {
    private final DoubleEvaluator evaluator = new DoubleEvaluator(DoubleEvaluator.getDefaultParameters());

    @Test
    public void unaryMinusBindsLooserThanPower() {
        // -2^2 is read as -(2^2) = -4. After ^, the minus belongs to the exponent, so 2^-2 = 0.25.
        assertEquals(-4.0, evaluator.evaluate("-2^2"), 0);
        assertEquals(0.25, evaluator.evaluate("2^-2"), 0);
        assertEquals(0.01, evaluator.evaluate("10^(-2.0)"), 1e-15);
        assertEquals(3.0, evaluator.evaluate("-(-3)"), 0);
    }

    @Test
    public void powerIsRightAssociativeAndBracketsNest() {
        // 2^3^2 is 2^(3^2) = 2^9 = 512, while ((2^3))^2 = 8^2 = 64.
        assertEquals(512.0, evaluator.evaluate("2^3^2"), 0);
        assertEquals(64.0, evaluator.evaluate("((2^3))^2"), 0);
        assertEquals(3.0, evaluator.evaluate("log(10^(log(1000)))"), 1e-12);
    }

    @Test
    public void numbersInExponentFormStayWhole() {
        // E-4 is read as part of the number, not as a subtraction.
        assertEquals(Math.sin(8.7E-4), evaluator.evaluate("sin(8.7E-4)"), 0);
        assertEquals(1.5E25, evaluator.evaluate("1.5E25"), 0);
    }

    @Test
    public void unknownFunctionsAndBadSyntaxAreRejected() {
        // cbrt is missing from the defaults and only FunctionEvaluator supplies it. The empty
        // string and numbers side by side are rejected as well.
        for (String bad : new String[] {"foo(2)", "cbrt(8)", "2 3", "(2", "2)", "2^", "^2", "sin 2", "sin()", "2(3)", ""}) {
            try {
                evaluator.evaluate(bad);
                fail("accepted " + bad);
            } catch (IllegalArgumentException expected) {
                // rejected as it should be
            }
        }
    }

    @Test
    public void functionEvaluatorAddsItsFunctionsAndKeepsTheDefaults() {
        FunctionEvaluator functions = new FunctionEvaluator();
        assertEquals(3.0, functions.evaluate("cbrt(27)"), 0);
        assertEquals(4.0, functions.evaluate("sqrt(16)"), 0);
        // asind returns degrees, so asin(0.5) gives 30.
        assertEquals(30.0, functions.evaluate("asind(0.5)"), 1e-12);
        // log is base 10, so log(100) = 2.
        assertEquals(2.0, functions.evaluate("log(100)"), 0);
    }
}
