/*
 * Sends a new password through the injected update use case and reflects the request's progress on
 * the attached view. The view shows loading when the subscription starts and hides it on
 * completion or on an error that needs handling, and a success notice appears when a response
 * arrives. Every view call is guarded by isAttach(), so a detached view receives nothing. One
 * request object is reused, so each call overwrites the password set by the previous call.
 */
package com.branotra.buyyer.presentation.ui.initsetting.presenter;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.req.SetPwd;
import com.branotra.buyyer.domain.interactor.login.UpdatePwdUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.initsetting.contracts.PasswordOnlyContract;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;

public class PasswordOnlyPresenter extends BasePresenter<PasswordOnlyContract.View> implements PasswordOnlyContract.Persenter {

    @Inject
    UpdatePwdUseCase mSetPwdUseCase;
    /**
     * Shared request object that setPwd mutates before each execute, so calls that overlap hand
     * the same instance to the use case.
     */
    SetPwd mSetPwdReq = new SetPwd();

    @Inject
    public PasswordOnlyPresenter() {
    }

    @Override
    public void setPwd(String pwd) {
        mSetPwdReq.setPass(pwd);
        mSetPwdUseCase.execute(mSetPwdReq, new NeedLoginBaseSubscriber<BaseSNRDResponse>() {

            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (isAttach()) {
                    mView.hideLoading();
                }
            }

            @Override
            protected void onNeedProcessError(Throwable e) {
                // Loading is hidden here too, so an error leaves the view out of its loading state
                // without depending on onComplete being called.
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void onNext(BaseSNRDResponse response) {
                if (isAttach()) {
                    mView.showSetSuccess();
                }
            }
        });
    }
}
