/*
 * Links the ZBarView with id zbarview in the inflated layout to the fragment's field and clears it
 * again on unbind. The lookup throws if the view is missing or of another type. A second unbind
 * throws, because the first one nulls the target.
 */
package com.branotra.buyyer.presentation.ui.scanner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.branotra.mchtbuyer.R;

public class ScannerFragment_ViewBinding implements Unbinder {
  private ScannerFragment target;

  @UiThread
  public ScannerFragment_ViewBinding(ScannerFragment target, View source) {
    this.target = target;

    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZBarView = null;
  }
}
