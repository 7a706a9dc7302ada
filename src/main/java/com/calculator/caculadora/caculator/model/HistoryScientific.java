/*
 * Plain serializable holder for one scientific row, whose id, calculator and result are read and
 * written through getters and setters.
 */
package com.calculator.caculadora.caculator.model;

import java.io.Serializable;

public class HistoryScientific implements Serializable {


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
     * Left at 0, it makes the insertion adapter bind NULL, and SQLite then picks the next key.
     */
    private long id;

    private String calculator;
    private String result;

}
