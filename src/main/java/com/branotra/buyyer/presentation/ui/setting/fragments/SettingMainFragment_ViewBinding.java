/*
 * Binds SettingMainFragment's two text labels and four clickable rows from the root view when
 * constructed, and nulls all six fields on unbind.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class SettingMainFragment_ViewBinding implements Unbinder {
  private SettingMainFragment target;

  @UiThread
  public SettingMainFragment_ViewBinding(SettingMainFragment target, View source) {
    this.target = target;

    // These typed lookups throw if the id is missing or the view is not a TextView; the quoted
    // field name appears in that error.
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickNameTv, "field 'nickNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    // The rows are plain Views, so only the id must exist and any view type passes.
    target.personalTv = Utils.findRequiredView(source, R.id.personalTv, "field 'personalTv'");
    target.accountTv = Utils.findRequiredView(source, R.id.accountTv, "field 'accountTv'");
    target.aboutTv = Utils.findRequiredView(source, R.id.aboutTv, "field 'aboutTv'");
    target.logoutTv = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingMainFragment target = this.target;
    // Rejects a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTv = null;
    target.phoneTv = null;
    target.personalTv = null;
    target.accountTv = null;
    target.aboutTv = null;
    target.logoutTv = null;
  }
}
