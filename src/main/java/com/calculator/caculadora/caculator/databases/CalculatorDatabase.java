/*
 * Declares the Room database with two DAO accessors and hands out one shared instance, which
 * getInstance builds lazily on its first call.
 */
package com.calculator.caculadora.caculator.databases;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.calculator.caculadora.caculator.databases.dao.HistoryDao;
import com.calculator.caculadora.caculator.databases.dao.ScientificDao;

public abstract class CalculatorDatabase extends RoomDatabase {

    public abstract HistoryDao getHistoryDao();

    public abstract ScientificDao getScientificDao();

    private static CalculatorDatabase instance;

    /**
     * The first call builds the database file named "Room-database" with main-thread queries
     * allowed. Later calls return that same object and ignore their context argument.
     */
    public static CalculatorDatabase getInstance(final Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, CalculatorDatabase.class, "Room-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

}
