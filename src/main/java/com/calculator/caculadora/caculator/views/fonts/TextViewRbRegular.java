/*
 * Text view that gives itself the Roboto Regular typeface from the app's assets when it is built.
 * Each constructor runs the superclass setup first and then setType, so the font applies whether
 * the view is created in code or inflated from XML.
 */
package com.calculator.caculadora.caculator.views.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewRbRegular extends AppCompatTextView {

    public TextViewRbRegular(Context context) {
        super(context);
        setType(context);
    }

    public TextViewRbRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public TextViewRbRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setType(context);
    }

    /**
     * Reads the asset again for every instance; if loading fails, the stack trace is printed and
     * the view keeps its default typeface.
     */
    private void setType(Context context) {
        try {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.TTF");
            this.setTypeface(tf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
