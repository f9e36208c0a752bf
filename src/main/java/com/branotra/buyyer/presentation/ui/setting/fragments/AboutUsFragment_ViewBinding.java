/*
 * Binds the four views of AboutUsFragment. The name and version are typed as TextView, and the two
 * links stay plain Views because they only get click listeners. Every lookup is required, and
 * unbind nulls all four after the one-time guard.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  @UiThread
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.appNameTv, "field 'appNameTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    target.agreementTv = Utils.findRequiredView(source, R.id.agreementTv, "field 'agreementTv'");
    target.privacyTv = Utils.findRequiredView(source, R.id.privacyTv, "field 'privacyTv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNameTv = null;
    target.versionTv = null;
    target.agreementTv = null;
    target.privacyTv = null;
  }
}
