/*
 * Drop-down of three radio buttons shown under anchor. Tapping one closes the popup and reports
 * its type, while any other close reports onCancel. chosen is cleared on every show and set by a
 * tap before dismiss runs, which is how dismiss tells the two cases apart.
 */
package com.branotra.buyyer.presentation.ui.order.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.branotra.mchtbuyer.R;

/**
 * 账单类型选择：全部 (-1)、现结 (0)、赊账 (1)，显示在 anchor 下方。Closing it without a choice
 * reports onCancel.
 */
public class OrderTypeSelectPopWindow extends PopupWindow {

    public interface OnChooseChangedListener {
        void onChanged(int type);

        void onCancel();
    }

    private final View anchor;
    private OnChooseChangedListener mOnChooseChangedListener;
    private boolean chosen;

    public OrderTypeSelectPopWindow(Activity activity, int orderType, View anchor) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_order_type, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchor = anchor;
        int[] ids = {R.id.typeAllRb, R.id.typeCashRb, R.id.typeCreditRb};
        for (int i = 0; i < ids.length; i++) {
            // Index minus one gives the type: index 0 gives -1, and index 2 (typeCreditRb) gives
            // 1. An orderType outside -1..1 leaves every button unchecked.
            int type = i - 1;
            RadioButton rb = getContentView().findViewById(ids[i]);
            rb.setChecked(type == orderType);
            rb.setOnClickListener(v -> {
                chosen = true;
                dismiss();
                // Runs after dismiss, so a listener must already be set.
                mOnChooseChangedListener.onChanged(type);
            });
        }
    }

    public void setmOnChooseChangedListener(OnChooseChangedListener listener) {
        mOnChooseChangedListener = listener;
    }

    public void show() {
        chosen = false;
        showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        // Captured before super.dismiss clears it, so closing an already closed popup stays
        // silent.
        boolean showing = isShowing();
        super.dismiss();
        if (showing && !chosen) {
            mOnChooseChangedListener.onCancel();
        }
    }
}
