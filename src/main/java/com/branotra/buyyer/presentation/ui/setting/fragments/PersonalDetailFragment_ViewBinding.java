/*
 * Binds PersonalDetailFragment's phone label, nickname input and save view from the root view in
 * the constructor, and nulls them in unbind, which may run once per binding.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class PersonalDetailFragment_ViewBinding implements Unbinder {
  private PersonalDetailFragment target;

  @UiThread
  public PersonalDetailFragment_ViewBinding(PersonalDetailFragment target, View source) {
    this.target = target;

    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.nickNameEt, "field 'nickNameEt'", EditText.class);
    // The field is declared as View, so no type check happens; only the id has to exist in source.
    target.saveBtn = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailFragment target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.nickNameEt = null;
    target.saveBtn = null;
  }
}
