package com.calculator.caculadora.caculator.engine;

import com.fennetec.tokens.e;
import com.fennetec.tokens.h;
import com.fennetec.tokens.k;

import java.util.Iterator;

public class FunctionEvaluator extends e {

    private static final h SQRT_OP = new h("sqrt", 1);
    private static final h CBRT_OP = new h("cbrt", 1);
    private static final h ASIND_OP = new h("asind", 1);
    private static final h ACOSD_OP = new h("acosd", 1);
    private static final h ATAND_OP = new h("atand", 1);

    private static final k FUNCTIONS = e.a();

    static {
        FUNCTIONS.a(SQRT_OP);
        FUNCTIONS.a(CBRT_OP);
        FUNCTIONS.a(ASIND_OP);
        FUNCTIONS.a(ACOSD_OP);
        FUNCTIONS.a(ATAND_OP);
    }


    public FunctionEvaluator() {
        super(FUNCTIONS);
    }

    @Override
    public Object a(h operator, Iterator args, Object context) {
        return b(operator, args, context);
    }

    @Override
    public Double b(h operator, Iterator<Double> args, Object context) {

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
            return super.b(operator, args, context);
        }
    }
}
