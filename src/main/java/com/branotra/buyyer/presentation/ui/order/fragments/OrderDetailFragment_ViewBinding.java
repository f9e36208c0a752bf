/*
 * Sets recyclerView on an OrderDetailFragment from its inflated view and clears it on unbind. The
 * lookup is required, so the layout of every fragment using this binding must contain an
 * R.id.recyclerView of type RecyclerView.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

/**
 * Binds recyclerView. NoPayOrderFragment_ViewBinding extends it, and ButterKnife also uses it for
 * OtherPeopleOrderFragment, which has no binding of its own.
 */
public class OrderDetailFragment_ViewBinding implements Unbinder {
  private OrderDetailFragment target;

  @UiThread
  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFragment target = this.target;
    // Guards against a double unbind, including one reached through a subclass binding calling
    // super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
