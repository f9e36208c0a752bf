/*
 * Keypad key view that reads its key code once, in the constructor, and exposes it through
 * getCode().
 */
package com.branotra.buyyer.presentation.view.calculator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.branotra.buyyer.presentation.module.common.CalculatorModule;
import com.branotra.mchtbuyer.R;

/**
 * Keypad key; its CalculatorModule.KeyCode comes from the XML attribute app:keyCode.
 */
public class KeyCodeNoShadowView extends AppCompatTextView {

    private final int code;

    public KeyCodeNoShadowView(Context context) {
        this(context, null);
    }

    public KeyCodeNoShadowView(Context context, AttributeSet attrs) {
        // Passes the platform text view style as the default, as an XML-inflated TextView would
        // get.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public KeyCodeNoShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyCodeNoShadowView);
        // A key without app:keyCode gets CalculatorModule.KeyCode.UNKNOW.
        code = a.getInt(R.styleable.KeyCodeNoShadowView_keyCode, CalculatorModule.KeyCode.UNKNOW);
        // The code has already been copied, so the TypedArray can be returned for reuse.
        a.recycle();
    }

    public int getCode() {
        return code;
    }
}
