/*
 * Account page. initView hides the host toolbar and wires four rows: three open a fresh fragment
 * in SetttingActivity and the fourth logs out. refresh is the single path for updating the labels.
 * It is reached from onResume when the fragment is not hidden and from onHiddenChanged when it
 * becomes visible, so it runs each time the page is actually shown. It draws account's current
 * nickname and phone, then calls the presenter's getInfo; loginSucess and loginFail are the
 * UserInfoContract callbacks.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;
import com.branotra.buyyer.presentation.ui.login.activities.LoginActivity;
import com.branotra.buyyer.presentation.ui.setting.activities.SetttingActivity;
import com.branotra.buyyer.presentation.ui.setting.presenters.SettingMainPresenter;
import com.branotra.mchtbuyer.R;

import javax.inject.Inject;

/**
 * “我的”页：显示账户，每次显示时刷新；进入个人资料、账户设置、关于我们，或退出登录。
 */
public class SettingMainFragment extends BaseFragment<SettingMainPresenter> implements UserInfoContract.View {

    @BindView(R.id.nickNameTv) TextView nickNameTv;
    @BindView(R.id.phoneTv) TextView phoneTv;
    @BindView(R.id.personalTv) View personalTv;
    @BindView(R.id.accountTv) View accountTv;
    @BindView(R.id.aboutTv) View aboutTv;
    @BindView(R.id.logoutTv) View logoutTv;
    @Inject
    LoginUserInfoResp account;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_setting_main;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setToolbarVisible(false);
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        personalTv.setOnClickListener(v -> SetttingActivity.lanuch(mActivity, new PersonalDetailFragment()));
        accountTv.setOnClickListener(v -> SetttingActivity.lanuch(mActivity, new AccountSettingFragment()));
        aboutTv.setOnClickListener(v -> SetttingActivity.lanuch(mActivity, new AboutUsFragment()));
        // Order matters here. The session is cleared before the login screen opens, and finishing
        // the host activity removes it, so Back from the login screen does not return to this
        // page.
        logoutTv.setOnClickListener(v -> {
            App.getInstance().logOut();
            LoginActivity.lanuch(mActivity);
            mActivity.finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden by a transaction still receives onResume, so this check skips it;
        // onHiddenChanged covers the moment it is shown again.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        loginSucess();
        mPresenter.getInfo();
    }

    /**
     * getInfo has copied the fresh values into account.
     */
    @Override
    public void loginSucess() {
        // Reads account without a null check, so it throws NullPointerException if account was
        // never injected.
        nickNameTv.setText(account.getNickName());
        phoneTv.setText(account.getPhoneNo());
    }

    @Override
    public void loginFail(String msg) {
        showError(msg);
    }
}
