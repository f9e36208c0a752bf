/*
 * Lets the user set an initial password during the guide. Typing enables the confirm button only
 * while the text passes FormatCheckUtils.checkPassword. Confirming AES-encrypts the text and hands
 * it to the presenter, which calls back showSetSuccess. That callback marks the password as set in
 * GuideRegisterController, which notifies its observers when the stored flag flips.
 */
package com.branotra.buyyer.presentation.ui.initsetting.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.initsetting.contracts.PasswordOnlyContract;
import com.branotra.buyyer.presentation.ui.initsetting.module.GuideRegisterController;
import com.branotra.buyyer.presentation.ui.initsetting.presenter.PasswordOnlyPresenter;
import com.branotra.buyyer.presentation.utils.FormatCheckUtils;
import com.branotra.buyyer.presentation.utils.InputCharNumberFilter;
import com.branotra.buyyer.presentation.view.ToastUtils;
import com.branotra.mchtbuyer.R;
import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import snrd.com.common.data.util.AESCipher;
import snrd.com.common.presentation.view.CleanEditText;

/**
 * @Description : 初始化设置密码页面
 */

public class PasswordOnlyFragment extends BaseFragment<PasswordOnlyPresenter> implements PasswordOnlyContract.View {

    @BindView(R.id.pwd_only_input_et)
    CleanEditText pwdInputEt;
    @BindView(R.id.referrer_confirm_btn)
    Button referrerConfirmBtn;
    @Inject
    GuideRegisterController mGuideRegisterController;

    private InputFilter[] filters;

    public static PasswordOnlyFragment newInstance() {
        Bundle args = new Bundle();
        PasswordOnlyFragment fragment = new PasswordOnlyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        filters = new InputFilter[]{new InputCharNumberFilter()};
        pwdInputEt.setFilters(filters);
        // RxTextView.textChanges emits the current text as soon as it is subscribed. The button
        // therefore starts enabled or disabled to match the initial contents and then follows
        // every edit.
        getDisposable().add(RxTextView.textChanges(pwdInputEt)
                .map(charSequence -> FormatCheckUtils.checkPassword(String.valueOf(charSequence)))
                .subscribe(b -> referrerConfirmBtn.setEnabled(b)));
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
    }

    @OnClick(R.id.pwd_only_back)
    public void backToLast() {
        // The keyboard is hidden first so it does not stay open over the screen that the back
        // press returns to.
        KeyboardUtils.hideSoftInput(pwdInputEt);
        mActivity.onBackPressed();
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }


    @OnClick(R.id.referrer_confirm_btn)
    public void finishSetPassword() {
        String aesString = "";
        try {
            //aes加密密码
            aesString = AESCipher.aesEncryptString(String.valueOf(pwdInputEt.getText()), "AES_KEY_16_CHARS");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // The presenter receives only the encrypted form, never the plain text from the field.
        mPresenter.setPwd(aesString);
    }

    @Override
    public void showSetSuccess() {
        // When the stored flag goes from false to true, this call notifies observers before the
        // toast is shown. The guide may therefore move on at once.
        mGuideRegisterController.setHasPass(true);
        ToastUtils.showSucc(mActivity, "设置成功");
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_password_only;
    }
}
