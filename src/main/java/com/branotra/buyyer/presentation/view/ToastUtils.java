/*
 * Both public methods hand off to one private helper, so success and error messages show the same
 * short toast.
 */
package com.branotra.buyyer.presentation.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts; an empty message shows nothing.
 */
public class ToastUtils {

    public static void showSucc(Context context, String message) {
        show(context, message);
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }

    private static void show(Context context, String message) {
        // TextUtils.isEmpty is true for both null and "", so neither shows a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
