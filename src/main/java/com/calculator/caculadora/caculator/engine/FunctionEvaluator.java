/*
 * Extends the inherited double expression evaluator with sqrt, cbrt and three inverse trig
 * functions that answer in degrees. A static block adds the five Function objects once to the
 * parameter set that every instance is constructed with. evaluate intercepts those functions and
 * hands every other operator to the superclass; Calculator creates a fresh instance for each
 * expression.
 */
package com.calculator.caculadora.caculator.engine;

import com.fennetec.tokens.DoubleEvaluator;
import com.fennetec.tokens.Function;
import com.fennetec.tokens.Parameters;

import java.util.Iterator;

public class FunctionEvaluator extends DoubleEvaluator {

    private static final Function SQRT_OP = new Function("sqrt", 1);
    private static final Function CBRT_OP = new Function("cbrt", 1);
    private static final Function ASIND_OP = new Function("asind", 1);
    private static final Function ACOSD_OP = new Function("acosd", 1);
    private static final Function ATAND_OP = new Function("atand", 1);

    private static final Parameters FUNCTIONS = DoubleEvaluator.getDefaultParameters();

    static {
        FUNCTIONS.add(SQRT_OP);
        FUNCTIONS.add(CBRT_OP);
        FUNCTIONS.add(ASIND_OP);
        FUNCTIONS.add(ACOSD_OP);
        FUNCTIONS.add(ATAND_OP);
    }


    public FunctionEvaluator() {
        super(FUNCTIONS);
    }

    /**
     * Functions are matched by reference against the registered constants, and each takes one
     * argument, so args.next() is read once. For example, asind(0.5) returns about 30 (degrees),
     * not radians.
     */
    @Override
    protected Double evaluate(Function operator, Iterator<Double> args, Object context) {

        if (operator == SQRT_OP) {
            return Math.sqrt(args.next());
        } else if (operator == CBRT_OP) {
            return Math.cbrt(args.next());
        } else if (operator == ASIND_OP) {
            return Math.toDegrees(Math.asin(args.next()));
        } else if (operator == ACOSD_OP) {
            return Math.toDegrees(Math.acos(args.next()));
        } else if (operator == ATAND_OP) {
            return Math.toDegrees(Math.atan(args.next()));
        } else {
            return super.evaluate(operator, args, context);
        }
    }
}
