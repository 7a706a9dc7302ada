/*
 * Checks that the Room-backed CalculatorDatabase makes an observed query emit again only when its
 * own table is written. The test clears the static singleton by reflection and builds one
 * CalculatorRepository over the standard DAO and one over the scientific DAO. It then subscribes
 * to both, collects every emitted list, and writes to one table at a time. Each subscription emits
 * once on its own, so the counts start at 1 and grow by one per write that reaches them.
 */
package com.calculator.caculadora.caculator.databases;

import static org.junit.Assert.assertEquals;

import com.calculator.caculadora.caculator.model.History;
import com.calculator.caculadora.caculator.model.HistoryScientific;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void aWriteReRunsOnlyTheQueriesOfItsTable() throws Exception {
        Field instance = CalculatorDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Nulls the static field so that getInstance builds a database over this test's
        // application instead of keeping one built for an earlier test.
        instance.set(null, null);
        CalculatorDatabase database = CalculatorDatabase.getInstance(RuntimeEnvironment.getApplication());
        CalculatorRepository standard = new CalculatorRepository(database.getHistoryDao());
        CalculatorRepository scientific = new CalculatorRepository(database.getScientificDao());
        // Emissions are added on Room's threads while the test thread reads sizes, so these lists
        // must be safe for concurrent use.
        List<List<History>> standardLists = new CopyOnWriteArrayList<>();
        List<List<HistoryScientific>> scientificLists = new CopyOnWriteArrayList<>();
        standard.getAll2().subscribe(standardLists::add, error -> { }, () -> { });
        scientific.getAll().subscribe(scientificLists::add, error -> { }, () -> { });

        HistoryScientific record = new HistoryScientific();
        record.setCalculator(" 1 + 2 =");
        record.setResult("3");
        scientific.insert(record);

        awaitSize(scientificLists, 2);
        // Still 1, because the scientific insert did not make the standard query run again.
        assertEquals(1, standardLists.size());
        assertEquals("3", scientificLists.get(1).get(0).getResult());

        History row = new History();
        row.setCalculator(" 2 + 3 =");
        row.setResult("5");
        standard.insert(row);
        // Waiting before the delete keeps the two writes apart: index 1 holds the inserted row and
        // index 2 the emptied table.
        awaitSize(standardLists, 2);
        standard.deleteAll2();

        awaitSize(standardLists, 3);
        assertEquals(" 2 + 3 =", standardLists.get(1).get(0).getCalculator());
        assertEquals(0, standardLists.get(2).size());
        // Two standard writes left the scientific count unchanged.
        assertEquals(2, scientificLists.size());
    }

    /** Room re-runs the queries on its own threads after each write. */
    private static void awaitSize(List<?> lists, int size) throws InterruptedException {
        // Polls for at most 500 rounds of 10 ms, which is about 5 s.
        for (int i = 0; i < 500 && lists.size() < size; i++) {
            Thread.sleep(10);
        }
        // Also fails when more emissions arrived than expected, not only when too few came.
        assertEquals(size, lists.size());
    }
}
