/*
 * Computes n! as decimal digits in an int array, least significant first, by repeated
 * multiplication with carry.
 */
package com.calculator.caculadora.caculator.engine;

public class BigFactorial {

    private int[] digits = new int[1000];
    private int digitCount = 1;

    BigFactorial(){

    }

    /**
     * Multiplies the first length digits by number in place and returns the new length: 42, held
     * as 2,4, times 3 gives 6,2,1 and length 3.
     */
    private int multiplyDigits(int number, int length) {
        int carry = 0;
        for (int i = 0; i < length; i++) {
            int prod = digits[i] * number + carry;
            digits[i] = prod % 10;
            carry = prod / 10;
        }
        while (carry != 0) {
            digits[length] = carry % 10;
            carry = carry / 10;
            length++;
        }
        return length;
    }

    public int getDigitCount(){
        return digitCount;
    }

    /**
     * Only the first getDigitCount() entries of the returned array are digits.
     */
    public int[] factorial(int num){
        digits[0] = 1;
        // Multiply digits by every i from 2 to num and
        // store the result in digits
        for (int i = 2; i <= num; i++) {
            digitCount = multiplyDigits(i,digitCount);
        }
        return digits;
    }

}
