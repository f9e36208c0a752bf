/*
 * Drives the reset-password screen by sending a verification-code request and a reset request
 * through two injected use cases, and maps each call's progress onto the attached view. Both
 * methods follow one pattern: they build a request object, pass it with a BaseSubscriber to
 * execute, show loading on start, and hide it on success, error or completion. Each view call is
 * guarded by isAttach(), so a response that arrives after the view has detached is dropped without
 * touching mView.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import androidx.annotation.NonNull;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.VerfyCode;
import com.branotra.buyyer.domain.entity.login.req.ResetPasswordLogin;
import com.branotra.buyyer.domain.interactor.login.ResetPasswordCase;
import com.branotra.buyyer.domain.interactor.login.VerfyCodeUseCase;
import com.branotra.buyyer.presentation.ui.login.contracts.ResetPasswordContract;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.BaseSubscriber;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.View> implements ResetPasswordContract.Persenter {

    /**
     * Package-private rather than private so the members injector can assign it directly; Dagger
     * sets it after construction, so it is null until injection runs.
     */
    @Inject
    VerfyCodeUseCase mVerfyCodeUseCase;

    @Inject
    ResetPasswordCase mResetPasswordCase;

    @Inject
    public ResetPasswordPresenter() {
    }

    @Override
    public void getVerfyCode(@NonNull String phone, @NonNull String areaCode) {
        // The phone and area code are wrapped into one request object; success shows the code-sent
        // view, and failure passes the error text to showError.
        mVerfyCodeUseCase.execute(VerfyCode.get(phone, areaCode), new BaseSubscriber<BaseSNRDResponse>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            public void onNext(BaseSNRDResponse response) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showGetVerfyCodeSucessView();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A throwable with no message passes null to showError.
                super.onError(e);
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (isAttach()) {
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void resetPassword(@NonNull String phone, @NonNull String password, @NonNull String verifyCode) {
        // Failure here goes to showResetFailedView, not to the generic showError used by
        // getVerfyCode.
        mResetPasswordCase.execute(ResetPasswordLogin.get(phone, password, verifyCode), new BaseSubscriber<BaseSNRDResponse>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            public void onNext(BaseSNRDResponse response) {
                // The response body is not read; hideLoading also runs again in onComplete, so on
                // success it is called twice.
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showResetSucessView();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showResetFailedView(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (isAttach()) {
                    mView.hideLoading();
                }
            }
        });
    }
}
