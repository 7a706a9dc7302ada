package com.calculator.caculadora.caculator.views.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewRbBold extends AppCompatTextView {

    public TextViewRbBold(Context context) {
        super(context);
        setType(context);
    }

    public TextViewRbBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    public TextViewRbBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setType(context);
    }

    /**
     * Every instance reads the asset again and draws it in bold. If loading fails, the stack trace
     * is printed and the view keeps its default typeface.
     */
    private void setType(Context context) {
        try {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            this.setTypeface(tf, Typeface.BOLD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
