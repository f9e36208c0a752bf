/*
 * Binds PasswordOnlyFragment's views and clicks to its layout. The constructor looks up the
 * password field, the confirm button and the back view by id, stores the first two on the
 * fragment, and wires both clickable views to its handlers. unbind reverses all of this and may
 * run only once.
 */
package com.branotra.buyyer.presentation.ui.initsetting.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

import snrd.com.common.presentation.view.CleanEditText;

public class PasswordOnlyFragment_ViewBinding implements Unbinder {
  private PasswordOnlyFragment target;

  private View view7f0801fb;

  private View view7f0801d1;

  @UiThread
  public PasswordOnlyFragment_ViewBinding(final PasswordOnlyFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, so the layout
    // must contain all three views.
    target.pwdInputEt = Utils.findRequiredViewAsType(source, R.id.pwd_only_input_et, "field 'pwdInputEt'", CleanEditText.class);
    view = Utils.findRequiredView(source, R.id.referrer_confirm_btn, "field 'referrerConfirmBtn' and method 'finishSetPassword'");
    target.referrerConfirmBtn = Utils.castView(view, R.id.referrer_confirm_btn, "field 'referrerConfirmBtn'", Button.class);
    view7f0801fb = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap submits the password once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_only_back, "method 'backToLast'");
    view7f0801d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToLast();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordOnlyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw. The fields and listeners are then nulled
    // so neither the views nor the fragment stay reachable through this binding.
    this.target = null;

    target.pwdInputEt = null;
    target.referrerConfirmBtn = null;

    view7f0801fb.setOnClickListener(null);
    view7f0801fb = null;
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
  }
}
