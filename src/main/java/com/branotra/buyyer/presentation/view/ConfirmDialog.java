package com.branotra.buyyer.presentation.view;

import android.view.View;

/**
 * AlertDialog with a second, negative button left of the positive one.
 */
public class ConfirmDialog extends AlertDialog {

    public ConfirmDialog negative(String text, View.OnClickListener listener) {
        negative = text;
        negativeListener = listener;
        return this;
    }
}
