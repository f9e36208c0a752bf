/*
 * Binds MainActivity's navigatorBarView to the navigatorBar view and clears it again on unbind;
 * the one-argument constructor searches the window's decor view.
 */
package com.branotra.buyyer.presentation.ui.main.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.branotra.buyyer.presentation.base.BaseActivityWithToolbar_ViewBinding;
import com.branotra.mchtbuyer.R;

public class MainActivity_ViewBinding extends BaseActivityWithToolbar_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout has no navigatorBar view.
    target.navigatorBarView = Utils.findRequiredView(source, R.id.navigatorBar, "field 'navigatorBarView'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because the first one clears target; this field is nulled before the
    // base class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigatorBarView = null;

    super.unbind();
  }
}
