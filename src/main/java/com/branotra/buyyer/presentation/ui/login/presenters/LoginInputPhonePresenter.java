/*
 * Drives the phone-number login screen. It requests SMS verification codes and runs three kinds of
 * login: SMS code, password and one-click carrier login. Each request goes through an injected use
 * case whose subscriber shows loading on start, then hides it before it reports success or an
 * error to the view. One-click login has two stages: oneClickLogin asks the lazily built
 * phone-auth SDK wrapper for a token, and the wrapper's callback passes that token to
 * doOneKeyLogin on the UI thread. Each view call is guarded by isAttach(), so a result that
 * arrives after the view detaches is dropped. onDestroy releases the SDK wrapper, and the next
 * one-click call builds a fresh one.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.login.VerfyCode;
import com.branotra.buyyer.domain.entity.login.req.PhoneAuthLogin;
import com.branotra.buyyer.domain.entity.login.req.PwdLogin;
import com.branotra.buyyer.domain.entity.login.req.VerfyCodeLogin;
import com.branotra.buyyer.domain.interactor.login.PhoneAuthLoginUseCase;
import com.branotra.buyyer.domain.interactor.login.PwdLoginUserCase;
import com.branotra.buyyer.domain.interactor.login.SmsLoginUserCase;
import com.branotra.buyyer.domain.interactor.login.VerfyCodeUseCase;
import com.branotra.buyyer.presentation.ui.login.contracts.LoginInputPhoneContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;
import com.branotra.mchtbuyer.R;

import javax.inject.Inject;

import retrofit2.HttpException;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.BaseSubscriber;
import snrd.common.alibaba.impl.PhoneAuthApiImpl;

public class LoginInputPhonePresenter extends BasePresenter<LoginInputPhoneContract.View> implements
        LoginInputPhoneContract.Persenter {

    /**
     * The four use cases and mActivity are set by field injection after the no-arg constructor
     * runs, so they stay null until injection has finished.
     */
    @Inject
    VerfyCodeUseCase mVerfyCodeUseCase;
    @Inject
    SmsLoginUserCase mLoginUserCase;
    @Inject
    PwdLoginUserCase mPwdLoginUserCase;
    @Inject
    PhoneAuthLoginUseCase mOneClickLoginUserCase;

    @Inject
    public LoginInputPhonePresenter() {

    }

    /**
     * Hides any spinner that a request still shows when the screen pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isAttach()) {
            mView.hideLoading();
        }
    }

    /**
     * type is passed to VerfyCode.get unchanged. Errors become display text through
     * ExceptionUtils.processException before they reach the view.
     */
    @Override
    public void getVerfyCode(@NonNull String phone, @NonNull String type) {
        mVerfyCodeUseCase.execute(VerfyCode.get(phone, type), new BaseSubscriber<BaseSNRDResponse>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            public void onNext(BaseSNRDResponse baseBuyyerResponse) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showGetVerfyCodeSucessView();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showError(ExceptionUtils.processException(e));
                }
            }

            // Hiding the spinner here as well covers a stream that completes without ever calling
            // onNext.
            @Override
            public void onComplete() {
                super.onComplete();
                if (isAttach()) {
                    mView.hideLoading();
                }
            }
        });
    }

    /**
     * Exchanges the token string from the SDK callback for a login through the one-click use case.
     * Unlike getVerfyCode, the error shown is the raw exception message, which can be null.
     */
    private void doOneKeyLogin(String token) {
        mOneClickLoginUserCase.execute(new PhoneAuthLogin(token), new BaseSubscriber<BaseSNRDResponse>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            public void onNext(BaseSNRDResponse baseBuyyerResponse) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.loginSucc();
                }
            }

            @Override
            public void onError(Throwable e) {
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

    /**
     * Loading is shown before the SDK call because the SDK answers only through the callback in
     * getPhoneAuthApiImpl. That callback either hides the loading on failure or hands over to
     * doOneKeyLogin. The key passed to auth is read from the phoneAuthKey string resource.
     */
    @Override
    public void oneClickLogin() {
        if (isAttach()) {
            mView.showLoading();
        }
        getPhoneAuthApiImpl().auth(getResource().getString(R.string.phoneAuthKey));
    }
    /**
     * Calling this builds the SDK wrapper if it does not exist yet, so mActivity must already be
     * injected.
     */
    @Override
    public boolean checkOneKeyLoginEnabled() {
        return getPhoneAuthApiImpl().enable();
    }

    /**
     * Provides the resources and base context for the SDK wrapper, and the main thread that
     * callback work is posted to.
     */
    @Inject
    Activity mActivity;
    /**
     * Built on first use by getPhoneAuthApiImpl and reset to null in onDestroy.
     */
    private PhoneAuthApiImpl mPhoneAuthApiImpl;

    /**
     * Creates the wrapper once per presenter and reuses it until onDestroy. Debug is off and the
     * logo is the launcher icon.
     */
    private PhoneAuthApiImpl getPhoneAuthApiImpl() {
        if (mPhoneAuthApiImpl == null) {
            PhoneAuthApiImpl.AuthConfig authConfig = new PhoneAuthApiImpl.AuthConfig();
            authConfig.debug = false;
            authConfig.logoImgPath = R.mipmap.ic_launcher;
            authConfig.sLogan = mActivity.getResources().getString(es.dmoral.toasty.R.string.app_name);
            mPhoneAuthApiImpl = new PhoneAuthApiImpl(mActivity.getBaseContext(), authConfig, (i, jsonObject) -> {
                // 1-获取token成功
                if (i == 1) {
                    // runOnUiThread moves the use-case call and the view updates onto the main
                    // thread, whatever thread the SDK callback arrives on. jsonObject.toString()
                    // is sent as the token.
                    mActivity.runOnUiThread(() -> {
                        doOneKeyLogin(jsonObject.toString());
                    });
                } else {
                    // Failed or cancelled: the loading from oneClickLogin ends with the SDK's message.
                    mActivity.runOnUiThread(() -> {
                        if (isAttach()) {
                            mView.hideLoading();
                            // String.valueOf yields the text "null" instead of throwing when
                            // jsonObject is null.
                            mView.showError(String.valueOf(jsonObject));
                        }
                    });
                }
            });
        }
        return mPhoneAuthApiImpl;
    }


    /**
     * The spinner ends in onNext or onError. Failures go to onCheckSmsFail instead of showError,
     * which lets the view handle a rejected code on its own.
     */
    @Override
    public void smsLogin(String phone, String sms) {
        mLoginUserCase.execute(new VerfyCodeLogin(phone, sms), new BaseSubscriber<BaseSNRDResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isAttach()) {
                    mView.hideLoading();
                    mView.onCheckSmsFail(ExceptionUtils.processException(e));
                }
            }

            @Override
            public void onNext(BaseSNRDResponse baseBuyyerResponse) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.loginSucc();
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }
        });
    }

    @Override
    public void pwdLogin(String phone, String pwd) {
        mPwdLoginUserCase.execute(new PwdLogin(phone, pwd), new BaseSubscriber<BaseSNRDResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isAttach()) {
                    mView.hideLoading();
                    // An HTTP-level failure gets a fixed message instead of the exception text.
                    // Any other error is checked for the 未注册 marker, which sends the user to
                    // registration, and otherwise shows its own message. The null check keeps
                    // contains from throwing on an exception that has no message.
                    if (e instanceof HttpException) {
                        mView.showError("请求失败");
                    } else {
                        if (e.getMessage() != null && e.getMessage().contains("未注册")) {
                            mView.onPwdToRegister();
                        } else {
                            mView.showError(e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onNext(BaseSNRDResponse baseBuyyerResponse) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.loginSucc();
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }
        });
    }

    /**
     * Releases the SDK wrapper through destory and drops the reference, so a one-click call made
     * after this builds a new wrapper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPhoneAuthApiImpl != null) {
            mPhoneAuthApiImpl.destory();
        }
        mPhoneAuthApiImpl = null;
    }
}
