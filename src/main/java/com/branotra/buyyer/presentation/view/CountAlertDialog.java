/*
 * AlertDialog subclass that uses a delayed Runnable on its own view as the timer. Setters are
 * overridden so that chained calls keep the CountAlertDialog type, and count() must be called
 * before the dialog is shown.
 */
package com.branotra.buyyer.presentation.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Buttonless AlertDialog that closes itself after a number of seconds and then runs its callback.
 * Closed earlier with its screen, it does not run it.
 */
public class CountAlertDialog extends AlertDialog {

    public interface OnCountFinish {
        void onFinish();
    }

    private int seconds;
    private OnCountFinish onCountFinish;

    private final Runnable finish = () -> {
        dismissAllowingStateLoss();
        if (onCountFinish != null) {
            onCountFinish.onFinish();
        }
    };

    public CountAlertDialog() {
        // A null text hides the positive button, so only the timer closes the dialog.
        postive(null, null);
    }

    @Override
    public CountAlertDialog title(String title) {
        super.title(title);
        return this;
    }

    @Override
    public CountAlertDialog content(String content) {
        super.content(content);
        return this;
    }

    public CountAlertDialog count(int seconds, OnCountFinish onCountFinish) {
        this.seconds = seconds;
        this.onCountFinish = onCountFinish;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The timer starts once the view exists, e.g. count(3, cb) waits 3000 ms. If seconds is 0
        // (count never called) or negative, the Runnable runs without delay. A recreated view
        // starts the full count again.
        view.postDelayed(finish, seconds * 1000L);
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending Runnable on the same view it was posted to, before the view is torn
        // down.
        getView().removeCallbacks(finish);
        super.onDestroyView();
    }
}
