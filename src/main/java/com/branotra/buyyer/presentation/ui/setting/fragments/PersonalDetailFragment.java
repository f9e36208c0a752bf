/*
 * Personal-detail screen built on BaseFragment. After injection, initView sets the toolbar title
 * and wires the save button to send the nickname input to the presenter. initData asks the
 * presenter for the user info, which comes back through showInfo to fill the phone label and the
 * nickname input.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.setting.contracts.PersonalDetailContract;
import com.branotra.buyyer.presentation.ui.setting.presenters.PersonalDetailPresenter;
import com.branotra.mchtbuyer.R;

/**
 * 个人资料：显示手机号与昵称，保存修改后的昵称。
 */
public class PersonalDetailFragment extends BaseFragment<PersonalDetailPresenter<PersonalDetailFragment>> implements PersonalDetailContract.View {

    @BindView(R.id.phoneTv) TextView phoneTv;
    @BindView(R.id.nickNameEt) EditText nickNameEt;
    @BindView(R.id.saveBtn) View saveBtn;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_personal_detail;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setTitle("个人资料");
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        // The text is read at click time and passed on untrimmed and unchecked, so an empty input
        // is sent as an empty nickname.
        saveBtn.setOnClickListener(v -> mPresenter.update(nickNameEt.getText().toString()));
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getInfo();
    }

    @Override
    public void showInfo(LoginUserInfoResp info) {
        // A null info would throw a NullPointerException here, because both lines read from it
        // without a check.
        phoneTv.setText(info.getPhoneNo());
        nickNameEt.setText(info.getNickName());
    }
}
