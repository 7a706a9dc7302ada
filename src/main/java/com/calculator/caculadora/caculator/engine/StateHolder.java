package com.calculator.caculadora.caculator.engine;

/**
 * Groups a value, label, flag and its own CalculatorSession instance.
 */
public class StateHolder {
    private String value = "";
    CalculatorSession buffer = new CalculatorSession();
    String label = "";
    private Boolean flag = false;
}
