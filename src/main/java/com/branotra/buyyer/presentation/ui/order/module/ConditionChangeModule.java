/*
 * Drives a filter bar of two checkboxes, one for order type and one for date range, each opening
 * its own popup. Checking one box unchecks the other and shows its popup. Dismissing or cancelling
 * a popup unchecks its box, so a checked box matches an open popup. Choices from either popup are
 * written into one shared OrderCondition, the box label is updated, and that same object is passed
 * to the listener.
 */
package com.branotra.buyyer.presentation.ui.order.module;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.branotra.buyyer.domain.define.PublicDefine;
import com.branotra.buyyer.presentation.ui.order.popup.OrderDateSelectPopWindow;
import com.branotra.buyyer.presentation.ui.order.popup.OrderTypeSelectPopWindow;
import com.branotra.mchtbuyer.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import snrd.com.common.data.util.DateUtil;

public class ConditionChangeModule {

    /**
     * orderType ORDERTYPE_NONE is the starting value and shows the default label; null dates mean
     * that bound is open.
     */
    public static class OrderCondition {
        public int orderType = PublicDefine.OrderType.ORDERTYPE_NONE;
        public Date end = null;
        public Date start = null;
    }

    @FunctionalInterface
    public interface OrderConditionChangeListener {
        void onChange(OrderCondition condition);
    }

    private List<Integer> conditionInputIds = null;
    private BaseViewHolder holder;
    private OrderCondition mOrderCondition;
    private Activity mActivity;
    private Date min, max;
    private OrderDateSelectPopWindow mOrderDateSelectPopWindow;
    private OrderConditionChangeListener listener;
    private OrderTypeSelectPopWindow mOrderTypeSelectPopWindow;

    public ConditionChangeModule(Activity activity, View root, @NonNull OrderConditionChangeListener listener) {
        // Uses now as the latest selectable date and a value that DateUtil.add derives from now as
        // the earliest, starting with a fresh OrderCondition.
        this(activity, root, DateUtil.add(DateUtil.now(), -1000, 1), DateUtil.now(), new OrderCondition(), listener);
    }

    /**
     * orderCondition is stored by reference and changed by later selections, so a caller that
     * passes its own instance sees each change. listener may be null here, and every place that
     * notifies checks for that.
     */
    public ConditionChangeModule(Activity activity, View root, @NonNull Date min, @NonNull Date max, OrderCondition orderCondition, OrderConditionChangeListener listener) {
        conditionInputIds = new ArrayList<>(2);
        holder = new BaseViewHolder(root);
        mOrderCondition = orderCondition;
        mActivity = activity;
        this.min = min;
        this.max = max;
        this.listener = listener;
        conditionInputIds.add(R.id.record_orderstate_cb);
        conditionInputIds.add(R.id.order_detail_date_cb);
        // onCheckedChangeListener is a field initializer, which Java runs before the constructor
        // body, so it is already set when attached here.
        for (int i = 0; i < conditionInputIds.size(); i++) {
            ((CheckBox) holder.getView(conditionInputIds.get(i))).setOnCheckedChangeListener(onCheckedChangeListener);
        }

        mOrderTypeSelectPopWindow = new OrderTypeSelectPopWindow(activity, orderCondition.orderType, root);
        mOrderTypeSelectPopWindow.setmOnChooseChangedListener(onChooseChangedListener);
        // Dismissing unchecks the box, which calls onCheckedChangeListener with false; that does
        // nothing, so no popup reopens.
        mOrderTypeSelectPopWindow.setOnDismissListener(() -> holder.setChecked(R.id.record_orderstate_cb, false));


        // The date popup starts from the condition's current start and end, limited to the min to
        // max range.
        mOrderDateSelectPopWindow = new OrderDateSelectPopWindow(activity, min, max, mOrderCondition.start, mOrderCondition.end, false, root)
                .setOnDateSelectListener(new OrderDateSelectPopWindow.OnDateSelectListener() {
                    @Override
                    public void onDateSelectedChanged(Date start, Date end) {
                        mOrderCondition.start = start;
                        mOrderCondition.end = end;
                        setDateStatusText();
                        if (ConditionChangeModule.this.listener != null)
                            ConditionChangeModule.this.listener.onChange(mOrderCondition);
                        holder.setChecked(R.id.order_detail_date_cb, false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        mOrderDateSelectPopWindow.setOnDismissListener(() -> holder.setChecked(R.id.order_detail_date_cb, false));
    }

    // Keeps the condition checkboxes mutually exclusive and opens the matching popup
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        // Forwards every check change to the VdsAgent hook before any handling, unchecks included.
        VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
        // An uncheck does nothing, so unchecks made by the loop below or by popup dismissals never
        // set off further changes.
        if (isChecked) {
            int checkedId = buttonView.getId();
            for (int i = 0; i < conditionInputIds.size(); i++) {
                if (checkedId != conditionInputIds.get(i))
                    holder.setChecked(conditionInputIds.get(i), false);
            }
            // Only the two ids added in the constructor carry this listener, and each opens its
            // own popup.
            switch (checkedId) {
                case R.id.record_orderstate_cb:
                    showOrderType();
                    break;
                case R.id.order_detail_date_cb:
                    showCalendar();
                    break;
            }
        }
    };

    private void showOrderType() {
        mOrderTypeSelectPopWindow.show();
    }

    private OrderTypeSelectPopWindow.OnChooseChangedListener onChooseChangedListener = new OrderTypeSelectPopWindow.OnChooseChangedListener() {
        @Override
        public void onChanged(int type) {
            mOrderCondition.orderType = type;
            setOrderTypeText();
            if (ConditionChangeModule.this.listener != null)
                ConditionChangeModule.this.listener.onChange(mOrderCondition);
        }

        @Override
        public void onCancel() {
            holder.setChecked(R.id.record_orderstate_cb, false);
        }
    };

    private SimpleDateFormat fromat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat fromatSimple = new SimpleDateFormat("MM-dd");

    /**
     * Chooses the label from which bounds are set. No bounds give the default label. A start
     * alone, or a start and end with a day distance of 0, shows the start as year-month-day. An
     * end alone shows the end. A start and end on different days show both as month-day, joined by
     * a separator.
     */
    private void setDateStatusText() {
        String dateStatusText = "开单日期";
        if (mOrderCondition.start == null && mOrderCondition.end == null) {
            dateStatusText = "开单日期";
        } else if (mOrderCondition.start != null && (mOrderCondition.end == null || DateUtil.getDayDistance(mOrderCondition.start, mOrderCondition.end) == 0)) {
            dateStatusText = fromat.format(mOrderCondition.start);
        } else if (mOrderCondition.end != null && mOrderCondition.start == null) {
            dateStatusText = fromat.format(mOrderCondition.end);
        } else
            dateStatusText = fromatSimple.format(mOrderCondition.start) + "至" + fromatSimple.format(mOrderCondition.end);
        holder.setText(R.id.order_detail_date_cb, dateStatusText);


    }

    /**
     * Only the cash and credit types get their own labels; ORDERTYPE_NONE or any other value shows
     * the default label.
     */
    private void setOrderTypeText() {
        String orderTypeText = "账单类型";
        if (mOrderCondition.orderType == PublicDefine.OrderType.ORDERTYPE_CASH) {
            orderTypeText = "现结账单";
        } else if (mOrderCondition.orderType == PublicDefine.OrderType.ORDERTYPE_CREDIT)
            orderTypeText = "赊账账单";

        holder.setText(R.id.record_orderstate_cb, orderTypeText);
    }

    private void showCalendar() {
        mOrderDateSelectPopWindow.show();
    }

}
