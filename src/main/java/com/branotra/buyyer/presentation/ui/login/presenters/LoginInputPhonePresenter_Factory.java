/*
 * Builds ready-to-use LoginInputPhonePresenter instances for Dagger. It holds one Provider per
 * dependency. get() constructs the presenter, then fills its fields through the static setters of
 * LoginInputPhonePresenter_MembersInjector and BasePresenter_MembersInjector. Each get() call asks
 * every provider again, so whether presenters share use cases or the Activity depends on how those
 * providers are scoped.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import android.app.Activity;
import android.content.Context;

import com.branotra.buyyer.domain.interactor.login.PhoneAuthLoginUseCase;
import com.branotra.buyyer.domain.interactor.login.PwdLoginUserCase;
import com.branotra.buyyer.domain.interactor.login.SmsLoginUserCase;
import com.branotra.buyyer.domain.interactor.login.VerfyCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class LoginInputPhonePresenter_Factory implements Factory<LoginInputPhonePresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<SmsLoginUserCase> mLoginUserCaseProvider;

  private final Provider<PwdLoginUserCase> mPwdLoginUserCaseProvider;

  private final Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider;

  private final Provider<PhoneAuthLoginUseCase> mOneClickLoginUserCaseProvider;

  private final Provider<Activity> mActivityProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public LoginInputPhonePresenter_Factory(Provider<Context> mContextProvider,
      Provider<SmsLoginUserCase> mLoginUserCaseProvider,
      Provider<PwdLoginUserCase> mPwdLoginUserCaseProvider,
      Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider,
      Provider<PhoneAuthLoginUseCase> mOneClickLoginUserCaseProvider,
      Provider<Activity> mActivityProvider) {
    this.mContextProvider = mContextProvider;
    this.mLoginUserCaseProvider = mLoginUserCaseProvider;
    this.mPwdLoginUserCaseProvider = mPwdLoginUserCaseProvider;
    this.mVerfyCodeUseCaseProvider = mVerfyCodeUseCaseProvider;
    this.mOneClickLoginUserCaseProvider = mOneClickLoginUserCaseProvider;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public LoginInputPhonePresenter get() {
    LoginInputPhonePresenter instance = new LoginInputPhonePresenter();
    // The base presenter's context goes in first, then the subclass fields. All injection finishes
    // before the instance is returned, so a caller never receives a presenter with null use cases
    // or a null mActivity.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    LoginInputPhonePresenter_MembersInjector.injectMLoginUserCase(instance, mLoginUserCaseProvider.get());
    LoginInputPhonePresenter_MembersInjector.injectMPwdLoginUserCase(instance, mPwdLoginUserCaseProvider.get());
    LoginInputPhonePresenter_MembersInjector.injectMVerfyCodeUseCase(instance, mVerfyCodeUseCaseProvider.get());
    LoginInputPhonePresenter_MembersInjector.injectMOneClickLoginUserCase(instance, mOneClickLoginUserCaseProvider.get());
    LoginInputPhonePresenter_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, taking the same six providers in the same
   * order.
   */
  public static LoginInputPhonePresenter_Factory create(Provider<Context> mContextProvider,
      Provider<SmsLoginUserCase> mLoginUserCaseProvider,
      Provider<PwdLoginUserCase> mPwdLoginUserCaseProvider,
      Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider,
      Provider<PhoneAuthLoginUseCase> mOneClickLoginUserCaseProvider,
      Provider<Activity> mActivityProvider) {
    return new LoginInputPhonePresenter_Factory(mContextProvider, mLoginUserCaseProvider, mPwdLoginUserCaseProvider, mVerfyCodeUseCaseProvider, mOneClickLoginUserCaseProvider, mActivityProvider);
  }

  /**
   * Returns a bare presenter with every injected field null. It must pass through the members
   * injector before any login or one-click method is called, because those methods dereference the
   * use cases and mActivity.
   */
  public static LoginInputPhonePresenter newInstance() {
    return new LoginInputPhonePresenter();
  }
}
