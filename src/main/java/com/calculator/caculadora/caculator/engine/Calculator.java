/*
 * Implements the calculator's key-driven state machine. The UI passes each pressed key label to
 * pressKey, then reads getDisplay, getExpression, getLastExpression and getMemoryState to redraw.
 * Binary operations chain left to right through operand1, operator and operand2. Unary keys act at
 * once on the displayed number and wrap it in the expression text through appendFunction.
 * Scientific results come from string expressions evaluated by FunctionEvaluator. The hasError
 * flag is shared by most branches and means "the next digit or point replaces the display"; a
 * Context is needed on every press because several keys are matched against string resources.
 */
package com.calculator.caculadora.caculator.engine;

import android.content.Context;

import com.calculator.caculadora.caculator.R;

public class Calculator {
    private static final String TAG = "com.calculator.caculadora.caculator.e.d";
    /**
     * Text of the calculation so far, built from space-separated tokens. appendFunction relies on
     * that spacing to find the last token.
     */
    private String expression = "";
    /**
     * The shown number as text. Most keys parse it with Double.parseDouble, so it normally holds
     * plain decimal or scientific-notation text.
     */
    private String display = "0";
    /**
     * Filled when '=' is pressed with the finished calculation, for example ' 2 + 3 ='.
     */
    private String lastExpression;
    /**
     * True after a unary key. The next digit then clears everything and starts a new calculation,
     * and the 16-character entry limit is lifted.
     */
    private boolean resultShown;
    private double accumulator = 0;
    private double lastValue = 0;
    private double storedValue = 0;
    private boolean hasDecimal = false;
    private boolean hasError = false;
    /**
     * True right after an operator key, so a second operator only replaces the pending one; typing
     * a digit resets it.
     */
    private boolean operatorPending = false;
    /**
     * Left operand, and after each completed step the running result. An empty string means no
     * binary calculation is in progress.
     */
    private String operand1 = "";
    private String operand2 = "";
    private String operator;
    /**
     * Display text after the last typed digit. getDisplay keeps a trailing '.0' only while the
     * display still equals it, and '=' writes it into lastExpression as the right operand.
     */
    private String lastInput;
    /**
     * Memory register: M+ and M- add or subtract the display, MS overwrites it, and MC zeroes it.
     */
    private double memoryValue = 0;
    private boolean memoryUsed = false;

    /**
     * Returns new expression text with a function label around the latest operand. If the
     * expression already ends in a call, its last space-separated token is wrapped again. For
     * example, ' sqrt(9)' splits into '' and 'sqrt(9)' and becomes ' sqr(sqrt(9)) '; split drops
     * the trailing space's empty token on the next pass. Otherwise the display is wrapped and
     * appended, so ' 2 +' with display '9' and label sqrt gives ' 2 + sqrt(9)'.
     */
    private String appendFunction(String function) {
        if (this.expression.trim().endsWith(")")) {
            String[] sp = this.expression.split(" ");
            String lastExp = sp[sp.length - 1];
            sp[sp.length - 1] = function + "(" + lastExp + ")";
            StringBuilder f = new StringBuilder();
            for (String item : sp) {
                f.append(item).append(" ");
            }
            return f.toString();
        } else {
            return this.expression + " " + function + "(" + this.display + ")";
        }
    }

    /**
     * Computes one binary step in double arithmetic and returns it as text, so 2 + 3 comes back as
     * '5.0'. Both operands must parse as numbers. An operator outside the four cases returns
     * operand1 unchanged, and dividing by zero gives the double text Infinity or NaN.
     */
    private String applyOperator(String operand1, String operator, String operand2) {
        double op1 = Double.parseDouble(operand1);
        double op2 = Double.parseDouble(operand2);

        switch (operator) {
            case "+":
                op1 += op2;
                break;
            case "-":
                op1 -= op2;
                break;
            case "x":
                op1 *= op2;
                break;
            case "÷":
                op1 /= op2;
                break;
        }

        return String.valueOf(op1);
    }


    private void appendToExpression(String token) {
        // The leading space keeps tokens space-separated for appendFunction's split.
        this.expression = this.expression + " " + token;
    }

    /**
     * Backspace on display text. A single character, or a minus sign plus one digit, becomes '0',
     * so the display never ends up empty or a bare '-'. For example, '12' gives '1' and '-7' gives
     * '0'.
     */
    private static String deleteLastChar(String s) {
        if (s.length() == 1 || (s.length() == 2 && s.startsWith("-"))) {
            return "0";
        }
        s = s.substring(0, s.length() - 1);
        return s;
    }

    /**
     * Resets the calculation for C, and when a digit follows a unary result. Memory,
     * lastExpression and lastInput are kept.
     */
    private void clear() {
        this.expression = " ";
        this.display = "0";
        this.accumulator = 0;
        this.lastValue = 0;
        this.storedValue = 0;
        this.hasDecimal = false;
        this.hasError = false;
        this.operatorPending = false;
        this.operand1 = "";
        this.operand2 = "";
    }

    private void updateDecimalFlag() {
        // Recomputed at the start of every key press, so a second '.' is refused while the display
        // already holds one.
        this.hasDecimal = this.display.contains(".");
    }

    /**
     * When the fresh-entry flag is set, resets the display to '0' so the digit or point that
     * follows begins a new number.
     */
    private void clearErrorIfNeeded() {
        if (this.hasError) {
            this.display = "0";
            try {
                this.lastValue = Double.parseDouble(this.display);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            this.hasError = false;
        }
    }

    /**
     * Drops a trailing '.0' from computed results, so '5.0' shows as '5'. The trimmed text is
     * stored back into display, which changes what later keys parse.
     */
    public String getDisplay() {
        // A number being typed, such as "1.0" on the way to "1.05", keeps its ".0".
        if (this.display.endsWith(".0") && !this.display.equals(this.lastInput)) {
            this.display = this.display.replace(".0", "");
        } else if (this.display.contains(".")) {

        }
        return this.display;
    }

    /**
     * Handles one key label. Memory keys are tried first, then one chain of branches for clear,
     * unary functions and operators. Digit and point entry is checked after that chain,
     * independently of it.
     */
    public void pressKey(String key, Context context) {
        updateDecimalFlag();
        try {
            switch (key) {

                case "M+":
                    // A display that does not parse throws before the assignment, so memory is
                    // left as it was and the exception is caught below.
                    this.memoryValue += Double.parseDouble(this.display);
                    this.memoryUsed = true;
                    break;
                case "M-":
                    this.memoryValue -= Double.parseDouble(this.display);
                    this.memoryUsed = true;
                    break;
                case "MS":
                    this.memoryValue = Double.parseDouble(this.display);
                    this.memoryUsed = true;
                    break;
                case "MR":
                    // Recalls memory as text such as '12.0' and sets the fresh-entry flag, so
                    // typing a digit replaces the recalled value.
                    this.display = String.valueOf(this.memoryValue);
                    this.hasError = true;
                    break;
                case "MC":
                    this.memoryValue = 0;
                    this.memoryUsed = false;
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (key.equals("C")) {
            clear();
        } else if (key.equals("CE")) {
            // CE only resets the shown number; the pending operand and operator stay, so 5 + 9 CE
            // 2 = still computes 5 + 2.
            this.display = "0";
        } else if (key.equals("√")) {
            // Square root: a failed parse leaves num at 0. A negative input sets the fresh-entry
            // flag and Math.sqrt returns NaN, which becomes the display text.
            this.resultShown = true;
            double num = 0;
            try {
                num = Double.parseDouble(this.display);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (num < 0) {
                this.hasError = true;
            }

            this.expression = appendFunction("sqrt");
            double result = Math.sqrt(num);
            try {
                this.display = String.valueOf(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.lastValue = result;
        } else if (key.equals("1/x")) {
            // 1/x: a display of 0 gives 'Infinity'. If parsing fails the display is left alone and
            // lastValue becomes 0.
            this.resultShown = true;
            this.expression = appendFunction("reciproc");
            double result = 0;
            try {
                result = 1.00 / Double.parseDouble(this.display);
                this.display = String.valueOf(result);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.lastValue = result;
        } else if (key.equals("%")) {
            // Percent takes num percent of the pending left operand. After '200 +' with display
            // 10, the result is 200*10/100 = 20.0. With no left operand it gives 0; both display
            // and expression are replaced by the result.
            if (!this.display.equals("") && this.display.length() > 0) {
                double num = 0;
                try {
                    num = Double.parseDouble(this.display);
                } catch (NumberFormatException n) {
                    n.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                double result = 0;
                double operand1 = 0;
                if (this.operand1.length() != 0) {
                    try {
                        operand1 = Double.parseDouble(this.operand1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                result = (operand1 * num) / 100;

                try {
                    this.display = String.valueOf(result);
                    this.expression = String.valueOf(result);
                    this.lastValue = result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (key.equals("±")) {
            if (!this.display.equals("")) {
                try {
                    // Sign change multiplies by -1, so '5' becomes '-5.0'; getDisplay later trims
                    // that to '-5'.
                    double result = Double.parseDouble(this.display) * -1.00;
                    this.display = String.valueOf(result);
                    this.lastValue = result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (key.equals(context.getResources().getString(R.string.main_back))) {
            if (!this.display.equals("") && this.display.length() > 0) {
                // For scientific text such as '1.2E1' left by deleting from '1.2E10', lastValue
                // takes only the part before 'E', here 1.2.
                this.display = deleteLastChar(this.display);
                boolean containsE = this.display.contains("E");
                try {
                    if (containsE) {
                        this.lastValue = Double.parseDouble(this.display.split("E")[0]);
                    } else {
                        this.lastValue = Double.parseDouble(this.display);
                    }
                } catch (NumberFormatException n) {
                    n.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (key.equals(context.getResources().getString(R.string.main_double))) {
            // Squares the display, so 3 gives 9.0, and wraps the expression in sqr.
            if (!this.display.equals("") && this.display.length() > 0) {
                this.resultShown = true;
                double num = 0;
                try {
                    num = Double.parseDouble(this.display);
                } catch (NumberFormatException n) {
                    n.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (num < 0) {
                    this.hasError = true;
                }

                this.expression = appendFunction("sqr");
                double result = num * num;
                try {
                    this.display = String.valueOf(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.lastValue = result;
            }
        } else if (key.equals(context.getResources().getString(R.string.tenpow))) {
            // Ten to the power of the display: '2' is passed to FunctionEvaluator as '10^(2.0)'
            // and shows 100.0. If evaluation throws, num keeps the parsed input and that is what
            // gets shown.
            this.resultShown = true;
            double num = 0;
            try {
                num = Double.parseDouble(this.display);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }

            if (num < 0) {
                this.hasError = true;
            }
            this.expression = appendFunction("10^");

            try {
                FunctionEvaluator evaluator = new FunctionEvaluator();
                num = evaluator.evaluate("10^" + "(" + num + ")");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.display = String.valueOf(num);
            this.lastValue = num;
        } else if (key.equals(context.getResources().getString(R.string.cuberoot))) {
            // Cube root is evaluated as 'cbrt(x)' through FunctionEvaluator's own override; the
            // expression uses the resource label as the function name.
            this.resultShown = true;
            double num = 0;
            try {
                num = Double.parseDouble(this.display);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }

            if (num < 0) {
                this.hasError = true;
            }
            this.expression = appendFunction(context.getResources().getString(R.string.cuberoot));

            try {
                FunctionEvaluator evaluator = new FunctionEvaluator();
                num = evaluator.evaluate("cbrt" + "(" + num + ")");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.display = String.valueOf(num);
            this.lastValue = num;
        } else if (key.equals(context.getResources().getString(R.string.sin))) {
            // Sine treats the display as degrees. The display is evaluated as an expression,
            // converted with Math.toRadians and passed back as 'sin(r)', so 30 gives about 0.5. If
            // the first evaluation fails, the angle falls back to 0.
            this.resultShown = true;
            double num = 0;
            try {
                num = Double.parseDouble(this.display);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }

            if (num < 0) {
                this.hasError = true;
            }
            this.expression = appendFunction("sin");

            double radians;
            try {
                FunctionEvaluator evaluator = new FunctionEvaluator();
                radians = Math.toRadians(evaluator.evaluate(this.display));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                radians = 0;
            } catch (Exception e) {
                e.printStackTrace();
                radians = 0;
            }
            try {
                FunctionEvaluator evaluator = new FunctionEvaluator();
                num = evaluator.evaluate("sin(" + radians + ")");
                // Two exact printed results are mapped to fixed text: one shows the word infinity
                // and the other shows 0.0. Every other result is shown as String.valueOf prints
                // it.
                switch (String.valueOf(num)) {
                    case "1.633123935319537E16":
                        this.display = String.valueOf("infinity");
                        break;
                    case "6.123233995736766E-17":
                        num = 0;
                        this.display = String.valueOf(num);
                        break;
                    default:
                        this.display = String.valueOf(num);
                        break;
                }
                this.lastValue = num;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (key.equals(context.getResources().getString(R.string.cos))) {
            // Cosine uses the same degree conversion and result mapping as sine, but in a single
            // try block. A failed evaluation therefore leaves display and lastValue unchanged.
            this.resultShown = true;
            double num = 0;
            try {
                num = Double.parseDouble(this.display);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }

            if (num < 0) {
                this.hasError = true;
            }
            this.expression = appendFunction("cos");

            try {
                FunctionEvaluator evaluator = new FunctionEvaluator();
                num = evaluator.evaluate(this.display);
                num = Math.toRadians(num);
                evaluator = new FunctionEvaluator();
                num = evaluator.evaluate("cos(" + num + ")");
                switch (String.valueOf(num)) {
                    case "1.633123935319537E16":
                        this.display = String.valueOf("infinity");
                        break;
                    case "6.123233995736766E-17":
                        num = 0;
                        this.display = String.valueOf(num);
                        break;
                    default:
                        this.display = String.valueOf(num);
                        break;
                }

                this.lastValue = num;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (key.equals(context.getResources().getString(R.string.tan))) {

            // Tangent repeats the sine steps; its infinity text is capitalised as 'Infinity'.
            this.resultShown = true;
            double num = 0;
            try {
                num = Double.parseDouble(this.display);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }

            if (num < 0) {
                this.hasError = true;
            }
            this.expression = appendFunction("tan");

            double radians;
            try {
                FunctionEvaluator evaluator = new FunctionEvaluator();
                radians = Math.toRadians(evaluator.evaluate(this.display));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                radians = 0;
            } catch (Exception e) {
                e.printStackTrace();
                radians = 0;
            }
            try {
                FunctionEvaluator evaluator = new FunctionEvaluator();
                num = evaluator.evaluate("tan(" + radians + ")");
                switch (String.valueOf(num)) {
                    case "1.633123935319537E16":
                        this.display = String.valueOf("Infinity");
                        break;
                    case "6.123233995736766E-17":
                        num = 0;
                        this.display = String.valueOf(num);
                        break;
                    default:
                        this.display = String.valueOf(num);
                        break;
                }

                this.lastValue = num;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (key.equals(context.getResources().getString(R.string.log))) {
            // Log evaluates 'log(x)' with the inherited evaluator and applies the same fixed-value
            // mapping. An empty display skips the key entirely.
            if (!this.display.equals("")) {
                this.resultShown = true;
                double num = 0;
                try {
                    num = Double.parseDouble(this.display);
                } catch (NumberFormatException n) {
                    n.printStackTrace();
                }

                if (num < 0) {
                    this.hasError = true;
                }
                this.expression = appendFunction("log");

                try {
                    FunctionEvaluator evaluator = new FunctionEvaluator();
                    num = evaluator.evaluate("log" + "(" + num + ")");
                    switch (String.valueOf(num)) {
                        case "1.633123935319537E16":
                            try {
                                this.display = String.valueOf("infinity");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "6.123233995736766E-17":
                            try {
                                num = 0;
                                this.display = String.valueOf(num);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            try {
                                this.display = String.valueOf(num);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }

                    this.lastValue = num;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (key.equals(context.getResources().getString(R.string.pi))) {
            // Multiplies the display by 3.14, so 2 gives 6.28. The expression becomes '2x3.14'
            // rather than a wrapped function.
            this.resultShown = true;
            double num = 0;
            try {
                num = Double.parseDouble(this.display);
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }

            if (num < 0) {
                this.hasError = true;
            }
            this.expression = this.display + "x3.14";
            double result = num * 3.14;
            try {
                this.display = String.valueOf(result);
                this.lastValue = result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (key.equals(context.getResources().getString(R.string.gt))) {

            // Factorial: the display is evaluated, truncated to int and expanded into
            // BigFactorial's digit array. The loops read that array from index getDigitCount()-1
            // down to 0, highest index first.
            this.resultShown = true;
            this.expression = this.display + "!";
            try {
                BigFactorial bigFactorial = new BigFactorial();
                FunctionEvaluator evaluator = new FunctionEvaluator();
                Object num = evaluator.evaluate(this.display);
                int[] digits = bigFactorial.factorial((int) Double.parseDouble(String.valueOf(num)));
                int size = bigFactorial.getDigitCount() - 1;


                this.display = "";

                // Long results keep 20 digits in scientific notation
                if (size + 1 > 20) {
                    // With 25 digits, size is 24: the loop reads indices 24 to 5, puts '.' before
                    // index 23 and appends 'E24'. That gives 20 significant digits in the form
                    // 'd.ddd…E24'.
                    num = size;
                    for (int i = size; i >= size - 20 + 1; i--) {
                        if (i == size + 1 - 2) {
                            this.display = this.display + ".";
                        }
                        this.display = this.display + digits[i];
                    }
                    this.display = this.display + "E" + num;

                } else {
                    for (int i = size; i >= 0; i--)
                        this.display = this.display + digits[i];
                }
                double result = 0;
                try {
                    // The built text is parsed back so lastValue tracks the shown result; if the
                    // parse fails, lastValue stays 0.
                    result = Double.parseDouble(this.display);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result < 0) {
                    this.hasError = true;
                }
                this.lastValue = result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (key.equals("+") || key.equals("-") || key.equals(context.getResources().getString(R.string.main_multi)) || key.equals("÷") || key.equals("=")) {
            // Trace of 2 + 3 =: '+' stores operand1 '2' and operator '+'. After 3 is typed, '='
            // sets operand2 '3', display '5.0' and operand1 '5.0', then clears the operands
            // because the new operator is '='.
            this.resultShown = false;

            if (this.operatorPending) {
                // Another operator right after an operator replaces the pending one
                switch (key) {
                    case "+":
                        this.operator = "+";
                        break;
                    case "-":
                        this.operator = "-";
                        break;
                    case "x":
                        this.operator = "x";
                        break;
                    case "÷":
                        this.operator = "÷";
                        break;
                }
                // Returns before any computing, so '2 + x' keeps operand1 at 2 with operator x. An
                // '=' pressed here matches no case and only sets the flag.
                this.hasError = true;
                return;
            }

            if (!key.equals("=")) {
                // When a unary key has already added 'f(display)' to the expression, the operand
                // is not appended a second time.
                if (!this.expression.trim().endsWith(")")) {
                    appendToExpression(this.display);  // Save the current operand
                }
                appendToExpression(key);         // Save the operator
            } else {
                // '=' moves the built text into lastExpression and empties the working expression.
                this.lastExpression = this.expression;
                this.expression = " ";
            }


            this.operatorPending = true;
            // The first operator stores the display as the left operand. A later operator computes
            // the pending step with the previous operator and keeps the result as the new left
            // operand.
            if (this.operand1.equals("")) {
                this.operand1 = this.display;
            } else if (this.operand1.length() != 0 && this.operand2.length() == 0) {
                this.operand2 = this.display;
                this.display = applyOperator(this.operand1, this.operator, this.operand2);


                this.operand1 = this.display;
                this.operand2 = "";
            }

            // Set the operator for the next calculation
            this.operator = key;

            // The operand or result stays visible until a digit or point replaces it.
            this.hasError = true;

            if (this.operator.equals("=")) {
                // Completes the history text with the last typed number and '=', so ' 2 +' becomes
                // ' 2 + 3 ='. The reset means the next operator starts a new calculation from the
                // displayed result.
                this.lastExpression = this.lastExpression + " " + this.lastInput + " " + this.operator;
                this.operand1 = "";
                this.operand2 = "";
                this.operator = "";
                this.operatorPending = false;
                this.expression = " ";
            }
        }
        // Digits and the point are accepted while the display is under 16 characters, or always
        // when the display is about to be replaced anyway.
        if (this.display.length() < 16 || this.hasError || this.resultShown) {
            // A point is added only if there is none yet; after an operator or recalled value it
            // starts the text '0.'.
            if (key.equals(".") && (!this.hasDecimal || this.hasError)) {
                clearErrorIfNeeded();
                this.hasDecimal = true;
                this.display += key;
            } else if (key.equals("0") || key.equals("1") || key.equals("2") || key.equals("3") || key.equals("4") || key.equals("5") || key.equals("6") || key.equals("7") || key.equals("8") || key.equals("9")) {
                // A digit after a unary result starts a whole new calculation.
                if (this.resultShown) {
                    clear();
                    this.resultShown = false;
                }
                this.operatorPending = false;

                clearErrorIfNeeded();
                // A lone '0' is replaced rather than extended, so typing 0 then 7 shows '7'.
                if (this.display.equals("0")) {
                    this.display = "";
                }
                this.display += key;
                try {
                    this.lastValue = Double.parseDouble(this.display);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Remembered so that getDisplay keeps a typed '1.0' intact while more digits
                // follow.
                this.lastInput = this.display;
            }
            key.equals(context.getResources().getString(R.string.openBracket));
        }
    }

    public String getExpression() {
        return this.expression;
    }

    public String getLastExpression() {
        return this.lastExpression;
    }

    public int getMemoryState() {
        // Returns 1 once M+, M- or MS has run, and 0 after MC or before any memory key.
        return this.memoryUsed ? 1 : 0;
    }

    /**
     * Empties display and expression. The next digit then builds on empty text rather than on '0'.
     */
    public void resetInput() {
        this.display = "";
        this.expression = "";
    }
}
