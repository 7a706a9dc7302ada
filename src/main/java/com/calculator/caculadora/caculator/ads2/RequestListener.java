/*
 * Callback that receives a numeric code and result text when a request finishes.
 */
package com.calculator.caculadora.caculator.ads2;

public interface RequestListener {
    void onFinish(int code, String result);
}
