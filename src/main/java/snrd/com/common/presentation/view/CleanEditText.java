/*
 * An edit text that shows a clear icon at its right end while it has focus and text, and empties
 * itself when that icon is tapped. A text watcher refreshes the icon and runs the optional
 * validation rule after every edit, and focus changes refresh the icon too. Validation reports
 * only once both withRule and OnCheckCallBack have been called. With checkAtOnce, setting the
 * callback reports the current text straight away.
 */
package snrd.com.common.presentation.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import snrd.com.common.presentation.view.rule.CheckRule;

/**
 * An edit text with a trailing clear icon, shown while it has focus and text. With a rule set,
 * every text change is checked and the result goes to the check callback.
 */
public class CleanEditText extends AppCompatEditText {

    private final Drawable mClearDrawable;
    private CheckRule mRule;
    private boolean mCheckAtOnce;
    private CheckCallBack mCheckCallBack;

    public CleanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sized to one line's height so the icon fits the text row. setBounds is required because
        // setCompoundDrawables uses the drawable's own bounds rather than its intrinsic size.
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = getLineHeight();
        mClearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                check();
            }
        });
    }

    /**
     * @param checkAtOnce whether the current text's result is reported as soon as the callback is
     *                    set, before any change
     */
    public CleanEditText withRule(CheckRule rule, boolean checkAtOnce) {
        mRule = rule;
        mCheckAtOnce = checkAtOnce;
        return this;
    }

    public void OnCheckCallBack(CheckCallBack callBack) {
        mCheckCallBack = callBack;
        if (mCheckAtOnce) {
            check();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which updateClearIcon sets to either the clear icon or
        // null.
        Drawable icon = getCompoundDrawables()[2];
        // A release within the icon's width of the right padding edge clears the text: with width
        // 500, right padding 20 and a 40 px icon, any x ≥ 440 counts. The event still goes to
        // super afterwards, so normal cursor handling runs.
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - icon.getBounds().width()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right drawable is replaced; the left, top and bottom ones are carried over
        // unchanged.
        Drawable icon = hasFocus() && length() > 0 ? mClearDrawable : null;
        setCompoundDrawables(drawables[0], drawables[1], icon, drawables[3]);
    }

    private void check() {
        if (mRule != null && mCheckCallBack != null) {
            // Edits made before both the rule and the callback exist report nothing.
            mCheckCallBack.onCheck(mRule.check(String.valueOf(getText())));
        }
    }

    public interface CheckCallBack {
        void onCheck(boolean ok);
    }
}
