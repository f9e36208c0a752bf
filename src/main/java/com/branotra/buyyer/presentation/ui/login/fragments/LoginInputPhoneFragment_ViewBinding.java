/*
 * Wires the phone-login fragment to its layout. The constructor finds each required view under
 * source, casts it to its widget type and stores it on the fragment. Clicks on seven views go to
 * the one onViewClicked method through debouncing listeners. Each clickable view is also kept in a
 * field of its own so that unbind can detach its listener. unbind runs once after construction: it
 * nulls the fragment's view fields and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.branotra.buyyer.presentation.ui.login.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branotra.mchtbuyer.R;

import snrd.com.common.presentation.view.CleanEditText;

public class LoginInputPhoneFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled in. unbind sets it to null, and that null is how a repeated unbind
     * is detected.
     */
    private LoginInputPhoneFragment target;

    /**
     * These fields hold only the views that got a click listener, so unbind can clear each one.
     * Views that are bound only as fields are not kept here.
     */
    private View view7f0800a2;
    private View view7f080148;
    private View view7f080192;
    private View view7f080146;
    private View view7f080122;
    private View view7f080191;
    private View view7f080190;

    /**
     * Runs on the main thread. findRequiredView throws if no view with the id exists under source,
     * and the quoted description goes into the error message.
     */
    @UiThread
    public LoginInputPhoneFragment_ViewBinding(final LoginInputPhoneFragment target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once and then cast, so the
        // field and the listener refer to the same View object.
        view = Utils.findRequiredView(source, R.id.checkphone_areacode_bn, "field 'checkphoneAreacodeBn' and method 'onViewClicked'");
        target.checkphoneAreacodeBn = Utils.castView(view, R.id.checkphone_areacode_bn, "field 'checkphoneAreacodeBn'", Button.class);
        view7f0800a2 = view;
        // Every listener passes the clicked view to the same onViewClicked, so that method has to
        // tell the seven views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one call, which fails if the widget is
        // not of the given class, for example a plain EditText where CleanEditText is expected.
        target.checkphonePhoneEt = Utils.findRequiredViewAsType(source, R.id.checkphone_phone_et, "field 'checkphonePhoneEt'", CleanEditText.class);
        target.loginTitleRg = Utils.findRequiredViewAsType(source, R.id.login_title_rg, "field 'loginTitleRg'", RadioGroup.class);
        target.loginRegisterRb = Utils.findRequiredViewAsType(source, R.id.login_register_rb, "field 'loginRegisterRb'", RadioButton.class);
        target.loginPasswrodRb = Utils.findRequiredViewAsType(source, R.id.login_passwrod_rb, "field 'loginPasswrodRb'", RadioButton.class);
        target.inputPwdShowCd = Utils.findRequiredViewAsType(source, R.id.input_pwd_show_cd, "field 'inputPwdShowCd'", AppCompatCheckBox.class);
        target.checkCodeRl = Utils.findRequiredViewAsType(source, R.id.check_code_rl, "field 'checkCodeRl'", RelativeLayout.class);
        target.inputPwdRl = Utils.findRequiredViewAsType(source, R.id.input_pwd_rl, "field 'inputPwdRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.login_forget_pwd_tv, "field 'loginForgetPwdTv' and method 'onViewClicked'");
        target.loginForgetPwdTv = Utils.castView(view, R.id.login_forget_pwd_tv, "field 'loginForgetPwdTv'", TextView.class);
        view7f080148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkcodeInputEt = Utils.findRequiredViewAsType(source, R.id.checkcode_input_et, "field 'checkcodeInputEt'", EditText.class);
        target.pwdInputEt = Utils.findRequiredViewAsType(source, R.id.pwd_input_et, "field 'pwdInputEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_areacode_bn, "field 'loginAreacodeBn' and method 'onViewClicked'");
        target.loginAreacodeBn = Utils.castView(view, R.id.login_areacode_bn, "field 'loginAreacodeBn'", Button.class);
        view7f080146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.onelogin_tv, "field 'oneloginTv' and method 'onViewClicked'");
        target.oneloginTv = Utils.castView(view, R.id.onelogin_tv, "field 'oneloginTv'", TextView.class);
        view7f080190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fragment has no field for the next three click targets, so the only reference to
        // each is the view field here.
        view = Utils.findRequiredView(source, R.id.open_sofecontract_bn, "method 'onViewClicked'");
        view7f080192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_pwd_fl, "method 'onViewClicked'");
        view7f080122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_privacy_bn, "method 'onViewClicked'");
        view7f080191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginInputPhoneFragment target = this.target;
        // target is read into a local and nulled first, so a second call finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkphoneAreacodeBn = null;
        target.checkphonePhoneEt = null;
        target.loginTitleRg = null;
        target.loginRegisterRb = null;
        target.loginPasswrodRb = null;
        target.inputPwdShowCd = null;
        target.checkCodeRl = null;
        target.inputPwdRl = null;
        target.loginForgetPwdTv = null;
        target.checkcodeInputEt = null;
        target.pwdInputEt = null;
        target.loginAreacodeBn = null;
        target.oneloginTv = null;

        // Each anonymous listener captured the fragment through the final target parameter.
        // Clearing the listener removes that reference from the view.
        view7f0800a2.setOnClickListener(null);
        view7f0800a2 = null;
        view7f080148.setOnClickListener(null);
        view7f080148 = null;
        view7f080146.setOnClickListener(null);
        view7f080146 = null;
        view7f080190.setOnClickListener(null);
        view7f080190 = null;
        view7f080192.setOnClickListener(null);
        view7f080192 = null;
        view7f080122.setOnClickListener(null);
        view7f080122 = null;
        view7f080191.setOnClickListener(null);
        view7f080191 = null;
    }
}
