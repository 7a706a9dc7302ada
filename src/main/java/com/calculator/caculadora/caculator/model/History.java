/*
 * Plain serializable holder for one history row, whose id, calculator and result are read and
 * written through getters and setters.
 */
package com.calculator.caculadora.caculator.model;

import java.io.Serializable;

public class History implements Serializable {


    public long getId() {
        return id;
    }

    public void setId(long rowid) {
        this.id = rowid;
    }

    public void setCalculator(String calculator) {
        this.calculator = calculator;
    }

    public String getCalculator() {
        return calculator;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    /**
     * Defaults to 0, which the insertion adapter turns into NULL so that the database assigns the
     * key.
     */
    private long id;

    private String calculator;
    private String result;
}
