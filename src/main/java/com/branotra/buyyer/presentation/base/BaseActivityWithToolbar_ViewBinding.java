/*
 * Fills toolbar and tlbarTitle on a BaseActivityWithToolbar by looking them up under a root view.
 * unbind clears both fields again and drops the target.
 */
package com.branotra.buyyer.presentation.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

/**
 * Binds the toolbar views every subclass layout includes from layout_toolbar.
 */
public class BaseActivityWithToolbar_ViewBinding implements Unbinder {
  private BaseActivityWithToolbar target;

  @UiThread
  public BaseActivityWithToolbar_ViewBinding(BaseActivityWithToolbar target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivityWithToolbar_ViewBinding(BaseActivityWithToolbar target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, so a layout without the toolbar fails at bind
    // time rather than on first use.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.tlbarTitle = Utils.findRequiredViewAsType(source, R.id.tlbar_title, "field 'tlbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivityWithToolbar target = this.target;
    // A second unbind throws. target is nulled first, so the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tlbarTitle = null;
  }
}
