/*
 * ButterKnife binding for PayFragment. Its constructor looks up five required views in the root
 * view by id and assigns them to the fragment's fields. It also sends clicks on the close button
 * to onCloseBtnClick through a debouncing listener. unbind undoes this: it nulls those fields and
 * detaches the click listener, and it may run only once per binding.
 */
package com.branotra.buyyer.presentation.ui.pay.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class PayFragment_ViewBinding implements Unbinder {
  private PayFragment target;

  private View closeBtnView;

  @UiThread
  public PayFragment_ViewBinding(final PayFragment target, View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, the lookup throws instead of leaving the field
    // null.
    target.keyboradLly = Utils.findRequiredViewAsType(source, R.id.keyboradLly, "field 'keyboradLly'", ViewGroup.class);
    target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", TextView.class);
    target.payInputLLy = Utils.findRequiredViewAsType(source, R.id.payInputLLy, "field 'payInputLLy'", ViewGroup.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onCloseBtnClick'");
    // Kept so that unbind can remove the listener later.
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboradLly = null;
    target.inputTv = null;
    target.payInputLLy = null;
    target.amountTv = null;
    target.shopNameTv = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
