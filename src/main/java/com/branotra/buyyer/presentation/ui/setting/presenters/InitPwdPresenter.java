/*
 * Presenter for setting a first login password. setPwd wraps the password in a SetPwdReq and runs
 * SetPwdUseCase. The subscriber then drives the view's loading indicator, its error message and
 * the setPwdSucc callback. Every view call is guarded by isAttach, so a result that arrives after
 * the view detaches is dropped.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.SetPwdReq;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.login.SetPwdUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.setting.contracts.InitPwdContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

/**
 * 首次设置登录密码 (app2/customer/setPass)。
 */
public class InitPwdPresenter<V extends IView & InitPwdContract.View> extends BasePresenter<V> implements InitPwdContract.Presenter {

    @Inject
    LoginUserInfoResp account;
    @Inject
    SetPwdUseCase mSetPwdUseCase;

    @Inject
    public InitPwdPresenter() {
    }

    @Override
    public void setPwd(String pwd) {
        // The password is passed on unchecked, so empty or null values reach the request as given.
        SetPwdReq req = new SetPwdReq();
        req.setPass(pwd);
        mSetPwdUseCase.execute(req, new NeedLoginBaseSubscriber<BaseSNRDResponse>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            // A failure ends the loading state and shows the text ExceptionUtils derives from the
            // exception.
            @Override
            protected void onNeedProcessError(Throwable e) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showError(ExceptionUtils.processException(e));
                }
            }

            // Loading is hidden before setPwdSucc, so the view handles success with no spinner
            // showing.
            @Override
            public void onNext(BaseSNRDResponse data) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.setPwdSucc();
                }
            }
        });
    }
}
