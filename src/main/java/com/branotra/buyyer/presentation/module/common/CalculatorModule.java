/*
 * Drives an on-screen numeric keypad: it finds each KeyCodeNoShadowView under a root layout, maps
 * codes to views and listens to their clicks. A digit or dot click is run through the target
 * TextView's own InputFilters and appended, CLEAN empties the text and DEL drops the last
 * character. After the text is updated, the optional OnKeyEventListener hears the code, which is
 * how OK reaches the caller. attertTextView chooses the target; until it is called, keys only
 * notify the listener.
 */
package com.branotra.buyyer.presentation.module.common;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.branotra.buyyer.presentation.view.calculator.KeyCodeNoShadowView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 计算器处理模块
 */
public class CalculatorModule implements View.OnClickListener {

    /**
     * Notified after a handled key click with the view's code, including keys such as OK that
     * leave the text unchanged.
     */
    public interface OnKeyEventListener {
        void onKeyEvent(int code);
    }

    @IntDef(
            {
                    KeyCode.UNKNOW,
                    KeyCode.ZERO,
                    KeyCode.ONE,
                    KeyCode.TWO,
                    KeyCode.THREE,
                    KeyCode.FOUR,
                    KeyCode.FIVE,
                    KeyCode.SIX,
                    KeyCode.SEVEN,
                    KeyCode.EIGHT,
                    KeyCode.NINE,
                    KeyCode.DOT,
                    KeyCode.OK,
                    KeyCode.CLEAN,
                    KeyCode.DEL,
            }
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface KeyCode {
        /**
         * 未定义的拦截
         */
        int UNKNOW = -1;
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
        int FIVE = 5;
        int SIX = 6;
        int SEVEN = 7;
        int EIGHT = 8;
        int NINE = 9;
        int DOT = 10;
        /**
         * 清空
         */
        int CLEAN = 11;
        /**
         * OK
         */
        int OK = 12;
        /**
         * 删除
         */
        int DEL = 13;

    }

    private ViewGroup rootView;
    private OnKeyEventListener onKeyEventListener;
    private TextView inputView;
    /**
     * Maps a key code to the first view found with that code; filled once by setClick during
     * construction.
     */
    private SparseArray<KeyCodeNoShadowView> keyCodeViewSparseArray = null;

    /**
     * rootView must already contain its key views, because the tree is scanned only here and views
     * added later get no listener.
     */
    public CalculatorModule(ViewGroup rootView) {
        this.rootView = rootView;

        //注入view所有view
        initView();
    }

    public void setOnKeyEventListener(OnKeyEventListener onKeyEventListener) {
        this.onKeyEventListener = onKeyEventListener;
    }

    private void initView() {
        keyCodeViewSparseArray = new SparseArray<>(14);
        setClick(rootView);
    }


    public void setNextBtnText(CharSequence charSequence) {
        KeyCodeNoShadowView keyCodeNoShadowView = getView(KeyCode.OK);
        if (keyCodeNoShadowView != null)
            keyCodeNoShadowView.setText(charSequence);
    }

    /**
     * Does nothing when no registered view carries that code.
     */
    public void setEnabled(@KeyCode int keyCode, boolean enable) {
        KeyCodeNoShadowView keyCodeNoShadowView = getView(keyCode);
        if (keyCodeNoShadowView != null)
            keyCodeNoShadowView.setEnabled(enable);
    }


    /**
     * Depth-first walk: a KeyCodeNoShadowView is registered and not descended into, and any other
     * ViewGroup is searched recursively.
     */
    private void setClick(ViewGroup childGroup) {
        final int cnt = childGroup.getChildCount();
        View childView;
        for (int i = 0; i < cnt; i++) {
            childView = childGroup.getChildAt(i);
            if (childView instanceof KeyCodeNoShadowView) {
                KeyCodeNoShadowView keyCodeNoShadowView = (KeyCodeNoShadowView) childView;
                // With duplicate codes the first view keeps the map entry, but every such view
                // still gets this click listener.
                if (keyCodeViewSparseArray.get(keyCodeNoShadowView.getCode()) == null) {
                    keyCodeViewSparseArray.put(keyCodeNoShadowView.getCode(), keyCodeNoShadowView);
                }
                childView.setOnClickListener(this);
            } else if (childView instanceof ViewGroup) {
                setClick((ViewGroup) childView);
            }
        }
    }

    /**
     * Returns null when no view with that code was found in the layout.
     */
    public KeyCodeNoShadowView getView(@KeyCode int keyCode) {
        return keyCodeViewSparseArray.get(keyCode);
    }

    /**
     * 依次调用输入框上InputFilter的filter方法，手动对输入源进行处理
     */
    @Nullable
    private CharSequence filter(String key) {
        if (TextUtils.isEmpty(key)) {
            return key;
        }
        // Reads filters from inputView, so this relies on onClick having checked that it is not
        // null.
        InputFilter[] filters = inputView.getFilters();
        if (filters != null && filters.length > 0) {
            // A copy of the current text is the dest, with start and end both at its length, so
            // filters see the key as a pure append. Example: a LengthFilter of 4 on text "12.5"
            // returns "", the loop stops and onClick discards the key.
            SpannableStringBuilder curSequence = new SpannableStringBuilder(inputView.getText());
            CharSequence realNextSequence = null;
            //遍历这些过滤器
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                // The key is offered as appended at the end of the current text.
                realNextSequence = inputFilter.filter(key, 0,
                        key.length(), curSequence, curSequence.length(), curSequence.length());
                // A filter returns null to accept the key as it is.
                if (realNextSequence == null) {
                    realNextSequence = key;
                }

                if (realNextSequence.length() <= 0) {//如果返回值为空字符串，那就说明已经被过滤了，直接停止返回
                    break;
                }
            }
            // Each filter gets the raw key, not the previous filter's output. The result is the
            // last filter's return (the key itself where it returned null), or empty if a filter
            // rejected the key.
            return realNextSequence;
        }
        return key;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent is told of the click before any handling, so rejected keys are reported to it
        // as well.
        VdsAgent.onClick(this, v);
        if (inputView != null) {
            // The cast holds because setClick attaches this listener only to KeyCodeNoShadowView
            // instances.
            int keyCode = ((KeyCodeNoShadowView) v).getCode();

            CharSequence lastContent = inputView.getText();

            // Codes 0 to 9 and DOT (10) insert text; CLEAN, OK and DEL have higher codes and are
            // handled below.
            if (keyCode <= KeyCode.DOT) {
                String key;

                if (keyCode == KeyCode.DOT) {
                    key = ".";
                } else {
                    // A digit's code is its own character, e.g. code 7 gives "7".
                    key = keyCode + "";
                }

                CharSequence result = filter(key);


                // A rejected key returns here, so the listener below is not notified of it.
                if (result == null || result.length() <= 0) {
                    return;
                }

                // Accepted text always goes at the end, whatever the view's cursor position.
                inputView.setText(new StringBuilder()
                        .append(lastContent == null ? "" : lastContent.toString())
                        .append(result.toString())
                        .toString());
            } else {
                if (keyCode == KeyCode.CLEAN) {
                    inputView.setText("");
                } else if (keyCode == KeyCode.DEL) {
                    // Example: "12." becomes "12", while a one-character or empty text becomes "".
                    // OK matches neither branch and changes nothing.
                    inputView.setText(lastContent == null || lastContent.length() <= 1 ? "" : lastContent.subSequence(0, lastContent.length() - 1));
                }
            }
        }

        // Runs for every key that was not rejected, including when no input view is attached.
        if (v instanceof KeyCodeNoShadowView && onKeyEventListener != null) {
            onKeyEventListener.onKeyEvent(((KeyCodeNoShadowView) v).getCode());
        }
    }

    /**
     * Sets or replaces the TextView the keys write into; calling it again moves input to another
     * field.
     */
    public void attertTextView(TextView nowfocusView) {
        this.inputView = nowfocusView;
    }
}
