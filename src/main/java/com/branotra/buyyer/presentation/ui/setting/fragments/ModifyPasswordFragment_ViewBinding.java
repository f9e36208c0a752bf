/*
 * Connects a ModifyPasswordFragment to its layout. The constructor looks up the phone label, both
 * password inputs and the confirm button in the given root view and stores them in the fragment's
 * fields. unbind clears those fields again and may run only once per binding.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class ModifyPasswordFragment_ViewBinding implements Unbinder {
  private ModifyPasswordFragment target;

  @UiThread
  public ModifyPasswordFragment_ViewBinding(ModifyPasswordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field text goes into that error message.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.oldPwdEt, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.newPwdEt, "field 'newPwdEt'", EditText.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.confirmBtn = null;
  }
}
