package com.branotra.buyyer.presentation.ui.home.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.adsRv = Utils.findRequiredViewAsType(source, R.id.adsRv, "field 'adsRv'", RecyclerView.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.orderCountTv, "field 'orderCountTv'", TextView.class);
    target.orderAmountTv = Utils.findRequiredViewAsType(source, R.id.orderAmountTv, "field 'orderAmountTv'", TextView.class);
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unreadTv, "field 'unreadTv'", TextView.class);
    target.scanTv = Utils.findRequiredView(source, R.id.scanTv, "field 'scanTv'");
    target.billTv = Utils.findRequiredView(source, R.id.billTv, "field 'billTv'");
    target.messageLly = Utils.findRequiredView(source, R.id.messageLly, "field 'messageLly'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsRv = null;
    target.orderCountTv = null;
    target.orderAmountTv = null;
    target.unreadTv = null;
    target.scanTv = null;
    target.billTv = null;
    target.messageLly = null;
  }
}
