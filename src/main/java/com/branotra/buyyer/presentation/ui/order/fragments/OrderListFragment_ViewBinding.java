/*
 * Connects an order-list fragment's view fields to views in an inflated layout, and detaches them
 * again. The constructor finds five views inside source by id and writes them into the target
 * fragment's fields. unbind later sets the same fields to null, so the fragment must not use them
 * after unbinding.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view has another type, so a
    // layout missing any of these views fails at binding time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.conditionView = Utils.findRequiredView(source, R.id.record_allstate_cl, "field 'conditionView'");
    target.recordFilterRg = Utils.findRequiredViewAsType(source, R.id.record_filter_rg, "field 'recordFilterRg'", RadioGroup.class);
    target.orderStateCb = Utils.findRequiredViewAsType(source, R.id.record_orderstate_cb, "field 'orderStateCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.conditionView = null;
    target.recordFilterRg = null;
    target.orderStateCb = null;
  }
}
