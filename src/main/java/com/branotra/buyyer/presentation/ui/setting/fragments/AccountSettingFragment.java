/*
 * Shows the account's phone number and a password action whose label and target screen depend on
 * whether the register controller reports an existing password. show() runs on first display and
 * again whenever the fragment becomes visible, so a password set on InitPasswordFragment flips the
 * label to 修改密码 on return. Sub-screens replace this one in R.id.fragmentFl.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.buyyer.presentation.ui.login.fragments.ResetPasswordFragment;
import com.branotra.mchtbuyer.R;

import javax.inject.Inject;

/**
 * 账户设置：显示手机号；没有密码时设置密码，否则修改密码；忘记密码走短信重置。
 * The sub-screens open in this activity's back stack, so this screen is redrawn when shown again.
 */
public class AccountSettingFragment extends BaseFragment<CommonPresenter> {

    @BindView(R.id.phoneTv) TextView phoneTv;
    @BindView(R.id.passwordTv) TextView passwordTv;
    @BindView(R.id.forgetPwdTv) View forgetPwdTv;
    @Inject
    LoginUserInfoResp account;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_account_setting;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setTitle("账户设置");
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        show();
        // havePass is checked at tap time, so the screen opened matches the current state even if
        // the label is stale.
        passwordTv.setOnClickListener(v -> open(havePass() ? new ModifyPasswordFragment() : new InitPasswordFragment()));
        // Passes the account's phone number and null as the second argument to the SMS reset
        // screen.
        forgetPwdTv.setOnClickListener(v -> open(ResetPasswordFragment.newInstance(account.getPhoneNo(), null)));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only on becoming visible; hiding needs no refresh.
        if (!hidden) {
            show();
        }
    }

    private void show() {
        phoneTv.setText(account.getPhoneNo());
        passwordTv.setText(havePass() ? "修改密码" : "设置密码");
    }

    private boolean havePass() {
        // Read from the app component on each call rather than cached, since InitPasswordFragment
        // changes it.
        return App.getInstance().getAppComponent().provideRegisterController().isHavePass();
    }

    private void open(Fragment fragment) {
        toolbarActivity.replaceFragment(this, fragment, R.id.fragmentFl, true);
    }
}
