package com.branotra.buyyer.presentation.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

/**
 * Counted spinner: each show() needs one dismiss() before it closes; dismiss(true) and a cancel
 * close it at once. Calls on a destroyed screen do nothing.
 */
public class LoadingDialog extends Dialog {

    private int count;

    public LoadingDialog(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        count++;
        if (!isShowing()) {
            try {
                super.show();
            } catch (WindowManager.BadTokenException e) {
                count = 0;
            }
        }
    }

    @Override
    public void dismiss() {
        if (--count <= 0) {
            dismiss(true);
        }
    }

    public void dismiss(boolean force) {
        count = 0;
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException e) {
                // the window is already gone with its activity
            }
        }
    }

    @Override
    public void cancel() {
        count = 0;
        super.cancel();
    }
}
