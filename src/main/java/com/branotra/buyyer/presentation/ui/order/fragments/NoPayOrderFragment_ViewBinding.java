/*
 * Binds NoPayOrderFragment's amount text and pay button to views in the inflated layout after the
 * parent binding has bound the detail list. Pay button taps go through a debouncing listener to
 * onPayClick, and unbind clears this class's views and listener before handing over to the
 * parent's unbind.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class NoPayOrderFragment_ViewBinding extends OrderDetailFragment_ViewBinding {
  private NoPayOrderFragment target;

  private View payBtnView;

  @UiThread
  public NoPayOrderFragment_ViewBinding(NoPayOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    target.dueTv = Utils.findRequiredViewAsType(source, R.id.dueTv, "field 'dueTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onPayClick'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", TextView.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClick();
      }
    });
  }

  @Override
  public void unbind() {
    NoPayOrderFragment target = this.target;
    // A second unbind fails fast because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dueTv = null;
    target.payBtn = null;

    payBtnView.setOnClickListener(null);
    payBtnView = null;

    super.unbind();
  }
}
