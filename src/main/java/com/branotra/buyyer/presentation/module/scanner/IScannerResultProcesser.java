/*
 * Handles one kind of scanned content: it names its parameter class, processes a parsed object and
 * returns an Exception to report, and dispose ends its work.
 */
package com.branotra.buyyer.presentation.module.scanner;

import android.app.Activity;

import androidx.annotation.NonNull;

import snrd.com.common.presentation.base.IView;

public interface IScannerResultProcesser<T> {
    Class<T> needParams();

    Exception process(@NonNull Activity currActivity, IView mIView, T object);


    void dispose();
}
