/*
 * Runs a keypad calculator one key at a time: pressKey updates the entry text, the expression text
 * and the pending operation, and the getters let a display read them back. Binary operators
 * evaluate left to right: the first stores the entry as left operand, each later one folds the
 * entry into it with the operator stored before, and "=" ends the chain. Square root, square and
 * reciprocal act on the entry at once. Some key labels come from Android string resources, hence
 * the Context argument.
 */
package com.calculator.caculadora.caculator.engine;

import android.content.Context;

import com.calculator.caculadora.caculator.R;

public class CalculatorEngine {
  private static final String TAG = "com.calculator.caculadora.caculator.e.b";
  private StateHolder buffer = new StateHolder();
  /**
   * Expression text; each token is added with a leading space, and a lone space means empty.
   */
  private String expression = "";
  /**
   * Entry as text; results are kept in String.valueOf form such as "8.0" until trimmed.
   */
  private String currentInput = "0";
  private double storedValue = 0.0;
  private double currentValue = 0.0;
  private double pendingValue = 0.0;
  private boolean hasDecimalPoint = false;
  /**
   * Set when the next digit or point must start a new number instead of extending this one.
   */
  private boolean resetInput = false;
  private String pendingOperator;
  /**
   * True from an operator key until the next digit; meanwhile another operator only swaps the
   * pending one.
   */
  private boolean awaitingOperand = false;
  private String leftOperand = "";
  private String rightOperand = "";
  private double memoryValue = 0.0;
  private boolean memoryActive = false;
  /**
   * Set by square root, square and reciprocal; cleared by operator keys and the next digit.
   */
  private boolean justEvaluated;
  private String lastExpression;
  private String lastOperand;

  /**
   * Applies a function to the last operand in the text. A text ending in a wrapped call has its
   * last token wrapped again, so " 5 + sqrt(9)" with "sqr" becomes " 5 + sqr(sqrt(9)) " with a
   * trailing space, hence the trimmed ")" checks; otherwise the entry is appended, as in " 5 +
   * sqrt(9)".
   */
  private String wrapLastOperation(String function) {
    if (expression.trim().endsWith(")")) {
      String[] exps = expression.split(" ");
      exps[exps.length - 1] = function + "(" + exps[exps.length - 1] + ")";
      StringBuilder value = new StringBuilder();
      for (String exp : exps) {
        value.append(exp).append(" ");
      }
      return value.toString();
    } else {
      return expression + " " + function + "(" + currentInput +")";
    }
  }

  /**
   * Returns the result in String.valueOf form; "-" and "÷" keep the left operand first. Division
   * by zero yields "Infinity" or "NaN" from double arithmetic, not an exception, e.g. "1" ÷ "0"
   * gives "Infinity".
   */
  private String calculate(String left, String op, String right) {
    double leftDouble = Double.parseDouble(left);
    double rightDouble = Double.parseDouble(right);
    switch (op) {
      case "+":
        rightDouble += leftDouble;
        break;
      case "-":
        rightDouble = leftDouble - rightDouble;
        break;
      case "x":
        rightDouble *= leftDouble;
        break;
      case "\u00f7":
        rightDouble = leftDouble / rightDouble;
        break;
      default:
        // Unknown operator: the left operand is the result
        rightDouble = leftDouble;
    }
    return String.valueOf(rightDouble);
  }

  private void appendToExpression(String str) {
    expression = expression + " " + str;
  }

  /**
   * A single character, or a digit after a minus sign, becomes "0", so the input never goes empty
   * or a lone "-".
   */
  private static String removeLastDigit(String str) {
    if (str.length() == 1 || (str.length() == 2 && str.startsWith("-"))) {
      return "0";
    } else {
      return str.substring(0, str.length() - 1);
    }
  }

  /**
   * Memory, pendingOperator, lastExpression and lastOperand survive this; only the entry, the
   * expression and the open chain are cleared.
   */
  private void resetState() {
    expression = " ";
    currentInput = "0";
    storedValue = 0.0;
    currentValue = 0.0;
    pendingValue = 0.0;
    hasDecimalPoint = false;
    resetInput = false;
    awaitingOperand = false;

    leftOperand = "";
    rightOperand = "";
  }

  private void updateDecimalFlag() {
    hasDecimalPoint = currentInput.contains(".");
  }

  private void resetInputIfNeeded() {
    if (!resetInput) {
      return;
    }
      currentInput = "0";
      try {
          currentValue = Double.parseDouble(currentInput);
      } catch (NumberFormatException ex) {
          ex.printStackTrace();
      } catch (Exception ex) {
          ex.printStackTrace();

      }
      resetInput = false;
  }

  /**
   * Drops a trailing ".0" from whole results and writes the stripped text back into currentInput,
   * so "5.0" becomes "5". A number being typed, such as "1.0" on the way to "1.05", is kept.
   */
  public String getDisplayValue(){
    if(currentInput.endsWith(".0") && !currentInput.equals(lastOperand)){
      currentInput = currentInput.replace(".0", "");
    } else if(currentInput.contains(".")){
    }
    return currentInput;
  }

  public void pressKey(String inputValue, Context context){
    // Set from the text before any key changes it. The point check further down uses this value,
    // unless a new number is due to start.
    updateDecimalFlag();

    // Функции памяти
    switch (inputValue) {
      // MS, M+ and M- read the entry text; only MC clears the flag that getMemoryState reports.
      case "MS":
        memoryValue = Double.parseDouble(currentInput);
        memoryActive = true;
        break;
      case "MC":
        memoryValue = 0.0;
        memoryActive = false;
        break;
      case "M+":
        memoryValue += Double.parseDouble(currentInput);
        memoryActive = true;
        break;
      case "M-":
        memoryValue -= Double.parseDouble(currentInput);
        memoryActive = true;
        break;
      case "MR":
        // Shown in String.valueOf form, e.g. "12.0". The next digit or point starts a new number.
        currentInput = String.valueOf(memoryValue);
        resetInput = true;
        break;
    }

    if(inputValue.equals("C")) {
      resetState();
    }

    // Clears only the entry; the open chain stays, so it continues with a new number.
    if(inputValue.equals("CE")) {
      currentInput = "0";
    }

    if (inputValue.equals("\u221a")) {
      justEvaluated = true;
      double value = 0;
      try {
        value = Double.parseDouble(currentInput);
      } catch (NumberFormatException ex) {
        ex.printStackTrace();
      }
      // Math.sqrt gives NaN for a negative entry; resetInput makes the next point or digit start a
      // new number. An unparsable entry leaves value, and so the result, at 0.
      if (value < 0) {
        resetInput = true;
      }
        expression = wrapLastOperation("sqrt");
      double result = Math.sqrt(value);

      try {
        currentInput = String.valueOf(result);
        currentValue = result;
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    if (inputValue.equals("1/x")) {
      justEvaluated = true;
        expression = wrapLastOperation("reciproc");
      try {
        // A zero entry yields "Infinity"; the expression is wrapped before parsing, so a failed
        // parse changes only that text.
        double result = 1.0/Double.parseDouble(currentInput);
        currentInput = String.valueOf(result);
        currentValue = result;
      } catch (NumberFormatException ex) {
        ex.printStackTrace();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    if (inputValue.equals("%")) {
      double firstValue = 0;
      try {
        firstValue = Double.parseDouble(currentInput);
      } catch (NumberFormatException ex) {
        ex.printStackTrace();
      }
      // Takes the entry as a percentage of the left operand: left "200" and entry "10" give
      // "20.0"; with no open chain the result is 0.0.
      double secondValue = !leftOperand.equals("") ? Double.parseDouble(leftOperand) : 0;
      double result = secondValue * firstValue / 100;

      try {
        currentInput = String.valueOf(result);
        expression = String.valueOf(result);
        currentValue = result;
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    if (inputValue.equals("\u00b1")) {
      if (!currentInput.equals("")) {
        try {
          // Goes through a double, so "5" becomes "-5.0".
          double result = Double.parseDouble(currentInput) * -1;

          currentInput = String.valueOf(result);
          currentValue = result;
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }

    if (inputValue.equals(context.getResources().getString(R.string.main_back))) {
      if (!currentInput.equals("") && currentInput.length() > 0) {
        currentInput = removeLastDigit(currentInput);
        try {
          // Exponent text is valued by its part before the E, so "1.5E1" cut to "1.5E" gives 1.5
          // without a parse failure.
          if(currentInput.contains("E"))
              currentValue = Double.parseDouble(currentInput.split("E")[0]);
          else
              currentValue = Double.parseDouble(currentInput);
        } catch (NumberFormatException ex) {
          ex.printStackTrace();
        }
      }
    }

    if (inputValue.equals(context.getResources().getString(R.string.main_double))) {
      if (!currentInput.equals("") && currentInput.length() > 0) {
        justEvaluated = true;
        double value = 0;
        try {
          value = Double.parseDouble(currentInput);
        } catch (NumberFormatException ex) {
          ex.printStackTrace();
        }
        if (value < 0) {
          resetInput = true;
        }
        expression = wrapLastOperation("sqr");
        double result = value * value;

        try {
          currentInput = String.valueOf(result);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        currentValue = result;
      }
    } else {
          // Reached only when the key is not the square key.
          if (inputValue.equals("+") || inputValue.equals("-")
              || inputValue.equals(context.getResources().getString(R.string.main_multi))
              || inputValue.equals("\u00f7") || inputValue.equals("=")) {
              justEvaluated = false;
              if (awaitingOperand) {
                  // Another operator while waiting for the next operand replaces the pending one
                  switch (inputValue) {
                      case "+":
                          pendingOperator = "+";
                          break;
                      case "-":
                          pendingOperator = "-";
                          break;
                      case "x":
                          pendingOperator = "x";
                          break;
                      case "\u00f7":
                          pendingOperator = "\u00f7";
                          break;
                  }
                  resetInput = true;
                  return;
              } else {

                  switch (inputValue) {
                      case "=":
                          lastExpression = expression;
                          break;
                  }

                  if (!inputValue.equals("=")) {
                      // After a function wrap the operand is already in the text, so only the
                      // operator is added.
                      if (!expression.trim().endsWith(")")) {
                          appendToExpression(currentInput);
                      }
                      appendToExpression(inputValue);
                  } else {
                      expression = " ";
                  }

                  awaitingOperand = true;

                  if (leftOperand.equals("")) {
                      leftOperand = currentInput;
                  } else if (!leftOperand.equals("") && rightOperand.length() == 0) {
                      // rightOperand is emptied after each use, so this runs whenever a chain is
                      // open, using the operator stored by the previous key: 5 + 3 then - leaves
                      // "8.0" as left operand and entry, with "-" pending.
                      rightOperand = currentInput;
                      leftOperand = calculate(leftOperand, pendingOperator, rightOperand);
                      currentInput = leftOperand;
                      rightOperand = "";
                  }

                  pendingOperator = inputValue;
              }
              resetInput = true;

              if (pendingOperator.equals("=")) {
                      // Finishes the history text: " 5 +" with lastOperand "3" becomes " 5 + 3 =".
                      // The result stays as the entry, so a following operator starts a new chain
                      // from it.
                      lastExpression += " " + lastOperand  + " " + pendingOperator;
                      leftOperand = "";
                      rightOperand = "";
                      pendingOperator = "";
                      awaitingOperand = false;
                      expression = " ";
              }
          }
    }

    // Sixteen characters is the entry limit. Only digit and point input is blocked here, since the
    // keys above have already run, and not when the key starts a new number.
    if (currentInput.length() >= 16 && !resetInput && !justEvaluated) {
      return;
    }
    // A point is taken if the entry had none when the key arrived or a new number is due; after
    // "+" it gives "0.".
    if (inputValue.equals(".") && (!hasDecimalPoint || resetInput)) {
      resetInputIfNeeded();
      hasDecimalPoint = true;
      this.currentInput = currentInput + inputValue;
    } else if(inputValue.equals("0")  || inputValue.equals("1")  || inputValue.equals("2")  || inputValue.equals("3")  || inputValue.equals("4") || inputValue.equals("5")  || inputValue.equals("6") || inputValue.equals("7")  || inputValue.equals("8")  || inputValue.equals("9")) {
      // A digit after a function result discards the whole calculation, not only the entry.
      if (justEvaluated) {
        resetState();
        justEvaluated = false;
      }
      awaitingOperand = false;
      resetInputIfNeeded();
      // A lone "0" is replaced, so "0" then "7" gives "7" and zeros don't pile up; "0." keeps its
      // zero.
      if (currentInput.equals("0")) {
        this.currentInput = "";
      }
      this.currentInput = currentInput + inputValue;

      try {
          currentValue = Double.parseDouble(currentInput);
      } catch (NumberFormatException ex) {
          ex.printStackTrace();
      } catch (Exception ex) {
          ex.printStackTrace();

      }

        lastOperand = currentInput;
    }
  }

  public String getExpression() {
    return expression;
  }

    /**
     * Null until the first "=" closes a chain.
     */
    public String getLastExpression() {
        return lastExpression;
    }

  /**
   * 1 after MS, M+ or M- even if memory sums back to zero; 0 at start and after MC.
   */
  public int getMemoryState() {
    return memoryActive ? 1 : 0;
  }

  /**
   * Leaves both texts empty rather than "0"; the sign and back keys skip an empty entry, and the
   * next digit starts from nothing.
   */
  public void clearDisplay(){
    currentInput = "";
    expression = "";
  }
}
