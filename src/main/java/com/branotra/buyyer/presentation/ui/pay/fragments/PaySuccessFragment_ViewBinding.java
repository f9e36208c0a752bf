/*
 * ButterKnife binding for PaySuccessFragment. Its constructor finds four required text views by id
 * and assigns them to the fragment's fields. It also wires the OK button to okBtn through a
 * debouncing listener. unbind nulls those fields and removes the listener, and it throws if called
 * a second time.
 */
package com.branotra.buyyer.presentation.ui.pay.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class PaySuccessFragment_ViewBinding implements Unbinder {
  private PaySuccessFragment target;

  private View okBtnView;

  @UiThread
  public PaySuccessFragment_ViewBinding(final PaySuccessFragment target, View source) {
    this.target = target;

    View view;
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'noTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    // The OK view is looked up as a plain View because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.okBtn, "method 'okBtn'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.okBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopNameTv = null;
    target.amountTv = null;
    target.noTv = null;
    target.timeTv = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
