/*
 * Holds process-wide static state: a public string history stack shared by all callers, plus
 * private fields.
 */
package com.calculator.caculadora.caculator.engine;

import java.util.Stack;

public class HistoryStacks {
    private static String current = "";
    private static final String TAG = "com.calculator.caculadora.caculator.e.h";
    public static Stack<String> history = new Stack<>();
    private static Stack<String> pending = new Stack<>();
}
