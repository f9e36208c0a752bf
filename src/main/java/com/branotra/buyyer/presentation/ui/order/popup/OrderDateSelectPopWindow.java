/*
 * Drop-down range picker shown under anchor. Two HWeekView strips share the lower bound min and
 * write the user's picks into start and end as they move. OK reports the pair earliest first, and
 * Clear resets both strips to max and reports nulls. chosen separates a reported choice from a
 * plain close, so the overridden dismiss sends onCancel only for a plain close; show resets it
 * each time. A listener must be set before the popup can close or report.
 */
package com.branotra.buyyer.presentation.ui.order.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.branotra.buyyer.presentation.view.HWeekView;
import com.branotra.mchtbuyer.R;

import java.util.Date;

/**
 * 开单日期选择：一条 HWeekView 选开始日、一条选结束日（从 min 起到今天），确定或清除。A null
 * start or end shows today. Closing it without a choice reports onCancel.
 */
public class OrderDateSelectPopWindow extends PopupWindow {

    public interface OnDateSelectListener {
        void onDateSelectedChanged(Date start, Date end);

        void onCancel();
    }

    private final View anchor;
    private final Date max;
    private final HWeekView startWv;
    private final HWeekView endWv;
    private Date start;
    private Date end;
    private OnDateSelectListener mOnDateSelectListener;
    private boolean chosen;

    /**
     * flag is accepted for the caller's signature; this popup always picks a range.
     */
    public OrderDateSelectPopWindow(Activity activity, Date min, Date max, Date start, Date end, boolean flag, View anchor) {
        // focusable true lets the popup take key focus, so pressing back closes it through dismiss
        // and reports onCancel.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_order_date, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchor = anchor;
        this.max = max;
        View root = getContentView();
        startWv = root.findViewById(R.id.startWv);
        endWv = root.findViewById(R.id.endWv);
        // Each strip overwrites its own field on every selection, so OK reads whatever the strips
        // show at that moment.
        startWv.setStartDate(min).setOnSelectListenerlistener(date -> this.start = date);
        endWv.setStartDate(min).setOnSelectListenerlistener(date -> this.end = date);
        // Null arguments become max here, so start and end are never null by the time OK is
        // pressed.
        select(start, end);
        root.findViewById(R.id.okBtn).setOnClickListener(v -> {
            // Swaps a reversed pair: a start three days after the end is reported as (end, start).
            // Equal dates are not swapped.
            boolean reversed = this.start.after(this.end);
            choose(reversed ? this.end : this.start, reversed ? this.start : this.end);
        });
        root.findViewById(R.id.clearBtn).setOnClickListener(v -> {
            // Resets the strips as well, so reopening after Clear shows max on both.
            select(null, null);
            choose(null, null);
        });
    }

    private void select(Date start, Date end) {
        this.start = start == null ? max : start;
        this.end = end == null ? max : end;
        startWv.setCurrentDate(this.start).notifyDateChanged();
        endWv.setCurrentDate(this.end).notifyDateChanged();
    }

    private void choose(Date start, Date end) {
        // Set before dismiss so the overridden dismiss sees a choice and skips onCancel. The
        // listener then runs after the popup is gone.
        chosen = true;
        dismiss();
        mOnDateSelectListener.onDateSelectedChanged(start, end);
    }

    public OrderDateSelectPopWindow setOnDateSelectListener(OnDateSelectListener listener) {
        mOnDateSelectListener = listener;
        return this;
    }

    public void show() {
        chosen = false;
        showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        // Read before super.dismiss clears the showing state, so calling dismiss on an already
        // closed popup reports nothing.
        boolean showing = isShowing();
        super.dismiss();
        if (showing && !chosen) {
            mOnDateSelectListener.onCancel();
        }
    }
}
