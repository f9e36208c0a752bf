/*
 * Presenter for the personal-detail screen, with two flows sharing one view. getInfo runs
 * GetLoginUserInfoUseCase and hands the result to showInfo. update sends a new nickname through
 * UpdateUserInfoUseCase and then calls getInfo, so the screen reloads the saved state. Only update
 * shows a loading indicator; getInfo runs silently and reports only errors. All view calls check
 * isAttach.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.entity.user.req.UpdateUserReq;
import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.domain.interactor.user.UpdateUserInfoUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.setting.contracts.PersonalDetailContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

/**
 * 个人资料：读取 (homeUserInfo) 与修改昵称 (updateCustomerInfo)。
 */
public class PersonalDetailPresenter<V extends IView & PersonalDetailContract.View> extends BasePresenter<V> implements PersonalDetailContract.Presenter {

    @Inject
    GetLoginUserInfoUseCase personalInfoUseCase;
    @Inject
    UpdateUserInfoUseCase mUpdateUserInfoUseCase;

    @Inject
    public PersonalDetailPresenter() {
    }

    @Override
    public void getInfo() {
        // This subscriber has no onStart override, so the refresh that follows a save shows no
        // second loading indicator.
        personalInfoUseCase.execute(null, new NeedLoginBaseSubscriber<LoginUserInfoResp>() {
            @Override
            protected void onNeedProcessError(Throwable e) {
                if (isAttach()) {
                    mView.showError(ExceptionUtils.processException(e));
                }
            }

            @Override
            public void onNext(LoginUserInfoResp data) {
                if (isAttach()) {
                    mView.showInfo(data);
                }
            }
        });
    }

    @Override
    public void update(String nickName) {
        UpdateUserReq req = new UpdateUserReq();
        // The nickname is sent as given; empty strings are not filtered here.
        req.setNickName(nickName);
        mUpdateUserInfoUseCase.execute(req, new NeedLoginBaseSubscriber<BaseSNRDResponse>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            protected void onNeedProcessError(Throwable e) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showError(ExceptionUtils.processException(e));
                }
            }

            @Override
            public void onNext(BaseSNRDResponse data) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showSucc("保存成功");
                }
                // This call sits outside the isAttach check, so the refresh request is sent even
                // if the view has gone, and getInfo's own guard then drops the result. For
                // example, if the user saves and leaves at once, the info request still runs but
                // showInfo is not called.
                getInfo();
            }
        });
    }
}
