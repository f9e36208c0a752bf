/*
 * Wires the reset-password fragment to its layout. The constructor finds and casts the fragment's
 * five view fields. Both buttons are routed to clickProcess and the back area to backToLast, each
 * through a debouncing listener. The three clickable views are kept here so that unbind can clear
 * their listeners. unbind nulls the fragment's fields, may run only once, and throws if it is
 * called again.
 */
package com.branotra.buyyer.presentation.ui.login.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

import snrd.com.common.presentation.view.CleanEditText;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled in. It is nulled by unbind, which is how a second call is
     * detected.
     */
    private ResetPasswordFragment target;

    /**
     * Hold only the views that got a listener: the two buttons and the back area.
     */
    private View view7f08007d;
    private View view7f08007f;
    private View view7f080073;

    /**
     * Runs on the main thread. Each lookup throws if the id is missing under source or the widget
     * has the wrong class.
     */
    @UiThread
    public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.bindPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.bind_phone_number_et, "field 'bindPhoneNumberEt'", CleanEditText.class);
        // Both buttons call the same clickProcess, which chooses between requesting a code and
        // submitting by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.bind_get_checkcode_bn, "field 'bindGetCheckcodeBn' and method 'clickProcess'");
        target.bindGetCheckcodeBn = Utils.castView(view, R.id.bind_get_checkcode_bn, "field 'bindGetCheckcodeBn'", Button.class);
        view7f08007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickProcess(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_reset_pwd_commit, "field 'bindResetPwdCommit' and method 'clickProcess'");
        target.bindResetPwdCommit = Utils.castView(view, R.id.bind_reset_pwd_commit, "field 'bindResetPwdCommit'", Button.class);
        view7f08007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickProcess(p0);
            }
        });
        target.resetInputSmscodeEt = Utils.findRequiredViewAsType(source, R.id.reset_input_smscode_et, "field 'resetInputSmscodeEt'", EditText.class);
        target.bindResetPwdEt = Utils.findRequiredViewAsType(source, R.id.bind_reset_pwd_et, "field 'bindResetPwdEt'", CleanEditText.class);
        // The back area has no field on the fragment, so this is its only reference. Its listener
        // calls backToLast and ignores the clicked view.
        view = Utils.findRequiredView(source, R.id.back_lout, "method 'backToLast'");
        view7f080073 = view;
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
        ResetPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindPhoneNumberEt = null;
        target.bindGetCheckcodeBn = null;
        target.bindResetPwdCommit = null;
        target.resetInputSmscodeEt = null;
        target.bindResetPwdEt = null;

        // Each anonymous listener holds the fragment through the captured target. Setting the
        // listener to null removes that link from the view.
        view7f08007d.setOnClickListener(null);
        view7f08007d = null;
        view7f08007f.setOnClickListener(null);
        view7f08007f = null;
        view7f080073.setOnClickListener(null);
        view7f080073 = null;
    }
}
