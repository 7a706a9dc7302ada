/*
 * Feeds button labels one at a time to the two engines and checks the final display text.
 * Calculator serves the scientific keypad and CalculatorEngine the standard one. Each helper
 * builds a fresh engine, so no memory or pending operator carries from one assertion to the next.
 * Every pressKey receives the Robolectric application as its context.
 */
package com.calculator.caculadora.caculator.engine;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Reads the display after each key, as the screen does. */
    private String scientific(String... keys) {
        Calculator calculator = new Calculator();
        // Read before the loop so that a call with no keys returns the starting display.
        String display = calculator.getDisplay();
        for (String key : keys) {
            calculator.pressKey(key, context);
            display = calculator.getDisplay();
        }
        return display;
    }

    private String standard(String... keys) {
        CalculatorEngine engine = new CalculatorEngine();
        String display = engine.getDisplayValue();
        for (String key : keys) {
            engine.pressKey(key, context);
            display = engine.getDisplayValue();
        }
        return display;
    }

    /**
     * For example, sixteenOnesThen("x", "0", "=") gives 19 keys: sixteen "1" keys, then x, 0 and
     * =.
     */
    private static String[] sixteenOnesThen(String... keys) {
        String[] all = new String[16 + keys.length];
        java.util.Arrays.fill(all, "1");
        System.arraycopy(keys, 0, all, 16, keys.length);
        return all;
    }

    @Test
    public void scientificFunctionKeysCompute() {
        // The input is in degrees: 30 sin shows the raw double 0.49999999999999994, not 0.5, while
        // 90 cos shows exactly 0.
        assertEquals("0.49999999999999994", scientific("3", "0", "sin"));
        assertEquals("0", scientific("9", "0", "cos"));
        assertEquals("2", scientific("1", "0", "0", "log"));
        assertEquals("100", scientific("2", "10ˣ"));
        assertEquals("3", scientific("2", "7", "∛"));
        assertEquals("120", scientific("5", "n!"));
        // 25! is shown in exponent form with all its digits kept.
        assertEquals("1.5511210043330985984E25", scientific("2", "5", "n!"));
    }

    @Test
    public void anOperatorReplacesThePendingOne() {
        // In 6 + x 2 =, the x replaces the +, so the result is 6 × 2 = 12 and not 8.
        assertEquals("12", standard("6", "+", "x", "2", "="));
        assertEquals("3", standard("6", "x", "÷", "2", "="));
        assertEquals("12", scientific("6", "+", "x", "2", "="));
    }

    @Test
    public void typedNumbersKeepTheirPointAndTheNextNumberStartsAfresh() {
        assertEquals("1.05", standard("1", ".", "0", "5"));
        assertEquals("1.05", scientific("1", ".", "0", "5"));
        // A point typed right after an operator starts a new number, 0.5, so 2.5 + .5 = 3.
        assertEquals("3", standard("2", ".", "5", "+", ".", "5", "="));
        assertEquals("3", scientific("2", ".", "5", "+", ".", "5", "="));
        // A sixteen-digit entry is still taken as a number, so multiplying it by 0 gives 0.
        assertEquals("0", scientific(sixteenOnesThen("x", "0", "=")));
        // MS stores 5, C clears, and MR recalls 5. Typing 7 then starts afresh, so the display is
        // 7, not 57.
        assertEquals("7", standard("5", "MS", "C", "MR", "7"));
    }

    @Test
    public void deletingTheDigitOfANegativeNumberLeavesZero() {
        // ± turns 5 into -5, and Del removes the digit and leaves 0 instead of a lone minus sign,
        // so 0 + 2 = 2.
        assertEquals("2", standard("5", "±", "Del", "+", "2", "="));
        assertEquals("2", scientific("5", "±", "Del", "+", "2", "="));
    }

    @Test
    public void tangentOfNinetyDegreesCanBeCalculatedWith() {
        // tan of 90 degrees gives Infinity, and adding 1 to it still shows Infinity.
        assertEquals("Infinity", scientific("9", "0", "tan", "+", "1", "="));
    }
}
