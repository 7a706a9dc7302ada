package com.calculator.caculadora.caculator.databases;

import android.arch.b.b.i;
import android.arch.b.b.j;
import android.content.Context;

import com.calculator.caculadora.caculator.databases.dao.HistoryDao;
import com.calculator.caculadora.caculator.databases.dao.ScientificDao;

public abstract class CalculatorDatabase extends j {

    public abstract HistoryDao getHistoryDao();

    public abstract ScientificDao getScientificDao();

    private static CalculatorDatabase instance;

    /**
     * Every call after the first returns the same instance, and the context is only used on that
     * first call.
     */
    public static CalculatorDatabase getInstance(final Context context) {
        if (instance == null) {
            instance = i.a(context, CalculatorDatabase.class, "Room-database")
                    .a()
                    .b();
        }
        return instance;
    }

}
