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

    private String scientific(String... keys) {
        Calculator calculator = new Calculator();
        for (String key : keys) {
            calculator.pressKey(key, context);
        }
        return calculator.getDisplay();
    }

    private String standard(String... keys) {
        CalculatorEngine engine = new CalculatorEngine();
        for (String key : keys) {
            engine.pressKey(key, context);
        }
        return engine.getDisplayValue();
    }

    @Test
    public void scientificFunctionKeysCompute() {
        assertEquals("0.49999999999999994", scientific("3", "0", "sin"));
        assertEquals("0", scientific("9", "0", "cos"));
        assertEquals("2", scientific("1", "0", "0", "log"));
        assertEquals("100", scientific("2", "10ˣ"));
        assertEquals("3", scientific("2", "7", "∛"));
        assertEquals("120", scientific("5", "n!"));
        assertEquals("1.5511210043330985984E25", scientific("2", "5", "n!"));
    }

    @Test
    public void anOperatorReplacesThePendingOne() {
        assertEquals("12", standard("6", "+", "x", "2", "="));
        assertEquals("3", standard("6", "x", "÷", "2", "="));
        assertEquals("12", scientific("6", "+", "x", "2", "="));
    }
}
