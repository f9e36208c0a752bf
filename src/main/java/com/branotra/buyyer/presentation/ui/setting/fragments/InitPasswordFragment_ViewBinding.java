/*
 * Binds the password field and confirm button of InitPasswordFragment as required typed views and
 * nulls them on unbind, which may run only once.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class InitPasswordFragment_ViewBinding implements Unbinder {
  private InitPasswordFragment target;

  @UiThread
  public InitPasswordFragment_ViewBinding(InitPasswordFragment target, View source) {
    this.target = target;

    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEt = null;
    target.confirmBtn = null;
  }
}
