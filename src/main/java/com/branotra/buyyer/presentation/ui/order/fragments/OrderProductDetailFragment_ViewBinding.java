/*
 * Binds the product detail fragment's picture RecyclerView field to its view in the layout and
 * clears the field on unbind.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class OrderProductDetailFragment_ViewBinding implements Unbinder {
  private OrderProductDetailFragment target;

  @UiThread
  public OrderProductDetailFragment_ViewBinding(OrderProductDetailFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.goodsPicRv = Utils.findRequiredViewAsType(source, R.id.recorddetail_pic_rv, "field 'goodsPicRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProductDetailFragment target = this.target;
    // Releasing twice throws, because the first release sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsPicRv = null;
  }
}
