/*
 * Lets the user type one password, enables confirm only while FormatCheckUtils accepts it, and
 * sends it AES-encrypted to the presenter. On success it records in the register controller that a
 * password now exists, then goes back. ModifyPasswordFragment also uses aes, so both screens
 * encrypt the same way.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.setting.contracts.InitPwdContract;
import com.branotra.buyyer.presentation.ui.setting.presenters.InitPwdPresenter;
import com.branotra.buyyer.presentation.utils.FormatCheckUtils;
import com.branotra.buyyer.presentation.utils.InputCharNumberFilter;
import com.branotra.mchtbuyer.R;
import com.jakewharton.rxbinding2.widget.RxTextView;

import snrd.com.common.data.util.AESCipher;

/**
 * 设置登录密码（账号还没有密码时）。
 */
public class InitPasswordFragment extends BaseFragment<InitPwdPresenter<InitPasswordFragment>> implements InitPwdContract.View {

    @BindView(R.id.pwdEt) EditText pwdEt;
    @BindView(R.id.confirmBtn) Button confirmBtn;

    /**
     * Encrypts with the set-password screen's key; "" when encryption fails, as PasswordOnlyFragment does.
     */
    static String aes(CharSequence pwd) {
        try {
            return AESCipher.aesEncryptString(String.valueOf(pwd), "AES_KEY_16_CHARS");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_init_password;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setTitle("设置密码");
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        // setFilters replaces any filters already on the field with this one.
        pwdEt.setFilters(new InputFilter[]{new InputCharNumberFilter()});
        confirmBtn.setOnClickListener(v -> mPresenter.setPwd(aes(pwdEt.getText())));
    }

    @Override
    protected void setListener() {
        super.setListener();
        // textChanges emits the current text at once, so the button's state is set before any
        // typing and then follows every edit.
        getDisposable().add(RxTextView.textChanges(pwdEt)
                .map(text -> FormatCheckUtils.checkPassword(String.valueOf(text)))
                .subscribe(confirmBtn::setEnabled));
    }

    @Override
    public void setPwdSucc() {
        // Set before going back so that AccountSettingFragment, refreshing when shown again, reads
        // the new state and labels the action 修改密码.
        App.getInstance().getAppComponent().provideRegisterController().setHasPass(true);
        showSucc("设置成功");
        mActivity.onBackPressed();
    }
}
