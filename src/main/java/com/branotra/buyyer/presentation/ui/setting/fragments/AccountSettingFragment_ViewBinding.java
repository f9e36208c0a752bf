/*
 * Binds the phone and password labels as TextViews and the forget-password link as a plain View
 * for AccountSettingFragment. Every lookup is required, so a missing id fails at bind time, and
 * unbind clears all three and refuses to run twice.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class AccountSettingFragment_ViewBinding implements Unbinder {
  private AccountSettingFragment target;

  @UiThread
  public AccountSettingFragment_ViewBinding(AccountSettingFragment target, View source) {
    this.target = target;

    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.passwordTv = Utils.findRequiredViewAsType(source, R.id.passwordTv, "field 'passwordTv'", TextView.class);
    target.forgetPwdTv = Utils.findRequiredView(source, R.id.forgetPwdTv, "field 'forgetPwdTv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.passwordTv = null;
    target.forgetPwdTv = null;
  }
}
