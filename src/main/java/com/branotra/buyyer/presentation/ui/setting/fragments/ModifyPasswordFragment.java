/*
 * Takes the old and new password, enables confirm only when both pass
 * FormatCheckUtils.checkPassword, and sends both encrypted with InitPasswordFragment.aes. The
 * phone number shown comes from the injected account. On success it shows a message and goes back,
 * and unlike the set-password screen it leaves the register controller's password flag untouched.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.setting.contracts.ModifyPwdContract;
import com.branotra.buyyer.presentation.ui.setting.presenters.ModifyPwdPresenter;
import com.branotra.buyyer.presentation.utils.FormatCheckUtils;
import com.branotra.buyyer.presentation.utils.InputCharNumberFilter;
import com.branotra.mchtbuyer.R;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 修改登录密码：原密码和新密码都需符合密码规则。
 */
public class ModifyPasswordFragment extends BaseFragment<ModifyPwdPresenter<ModifyPasswordFragment>> implements ModifyPwdContract.View {

    @BindView(R.id.phoneTv) TextView phoneTv;
    @BindView(R.id.oldPwdEt) EditText oldPwdEt;
    @BindView(R.id.newPwdEt) EditText newPwdEt;
    @BindView(R.id.confirmBtn) Button confirmBtn;
    @Inject
    LoginUserInfoResp account;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_modify_password;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setTitle("修改密码");
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        phoneTv.setText(account.getPhoneNo());
        // Both fields share one filter array.
        InputFilter[] filters = {new InputCharNumberFilter()};
        oldPwdEt.setFilters(filters);
        newPwdEt.setFilters(filters);
        // Old first, then new, matching modifyPwd's parameter order; swapping them would send the
        // new password as the old one.
        confirmBtn.setOnClickListener(v -> mPresenter.modifyPwd(InitPasswordFragment.aes(oldPwdEt.getText()),
                InitPasswordFragment.aes(newPwdEt.getText())));
    }

    @Override
    protected void setListener() {
        super.setListener();
        // combineLatest emits only after both fields have emitted. textChanges emits on
        // subscription, so the first check runs at once on whatever each field holds, and every
        // later edit to either field re-checks both.
        getDisposable().add(Observable.combineLatest(RxTextView.textChanges(oldPwdEt), RxTextView.textChanges(newPwdEt),
                (oldPwd, newPwd) -> FormatCheckUtils.checkPassword(String.valueOf(oldPwd))
                        && FormatCheckUtils.checkPassword(String.valueOf(newPwd)))
                .subscribe(confirmBtn::setEnabled));
    }

    @Override
    public void modifyPwdSucc() {
        showSucc("修改成功");
        mActivity.onBackPressed();
    }
}
