/*
 * Fills the injected fields of an existing LoginInputPhonePresenter. injectMembers takes one value
 * from each stored provider and hands it to the matching static setter, starting with the base
 * presenter's context through BasePresenter_MembersInjector. LoginInputPhonePresenter_Factory
 * calls the same static setters directly, so both paths assign the same fields in the same order.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import android.app.Activity;
import android.content.Context;

import com.branotra.buyyer.domain.interactor.login.PhoneAuthLoginUseCase;
import com.branotra.buyyer.domain.interactor.login.PwdLoginUserCase;
import com.branotra.buyyer.domain.interactor.login.SmsLoginUserCase;
import com.branotra.buyyer.domain.interactor.login.VerfyCodeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class LoginInputPhonePresenter_MembersInjector implements MembersInjector<LoginInputPhonePresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<SmsLoginUserCase> mLoginUserCaseProvider;

  private final Provider<PwdLoginUserCase> mPwdLoginUserCaseProvider;

  private final Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider;

  private final Provider<PhoneAuthLoginUseCase> mOneClickLoginUserCaseProvider;

  private final Provider<Activity> mActivityProvider;

  public LoginInputPhonePresenter_MembersInjector(Provider<Context> mContextProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, built from the same six
   * providers.
   */
  public static MembersInjector<LoginInputPhonePresenter> create(
      Provider<Context> mContextProvider, Provider<SmsLoginUserCase> mLoginUserCaseProvider,
      Provider<PwdLoginUserCase> mPwdLoginUserCaseProvider,
      Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider,
      Provider<PhoneAuthLoginUseCase> mOneClickLoginUserCaseProvider,
      Provider<Activity> mActivityProvider) {
    return new LoginInputPhonePresenter_MembersInjector(mContextProvider, mLoginUserCaseProvider, mPwdLoginUserCaseProvider, mVerfyCodeUseCaseProvider, mOneClickLoginUserCaseProvider, mActivityProvider);
  }

  /**
   * Calls each provider's get() once per injection. Injecting the same instance twice replaces
   * every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(LoginInputPhonePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMLoginUserCase(instance, mLoginUserCaseProvider.get());
    injectMPwdLoginUserCase(instance, mPwdLoginUserCaseProvider.get());
    injectMVerfyCodeUseCase(instance, mVerfyCodeUseCaseProvider.get());
    injectMOneClickLoginUserCase(instance, mOneClickLoginUserCaseProvider.get());
    injectMActivity(instance, mActivityProvider.get());
  }

  /**
   * The setters write the presenter's fields directly. This works only because those fields are
   * package-private and this class is in the same package. Making the fields private, or moving
   * either class to another package, would break these assignments.
   */
  public static void injectMLoginUserCase(LoginInputPhonePresenter instance,
      SmsLoginUserCase mLoginUserCase) {
    instance.mLoginUserCase = mLoginUserCase;
  }

  public static void injectMPwdLoginUserCase(LoginInputPhonePresenter instance,
      PwdLoginUserCase mPwdLoginUserCase) {
    instance.mPwdLoginUserCase = mPwdLoginUserCase;
  }

  public static void injectMVerfyCodeUseCase(LoginInputPhonePresenter instance,
      VerfyCodeUseCase mVerfyCodeUseCase) {
    instance.mVerfyCodeUseCase = mVerfyCodeUseCase;
  }

  public static void injectMOneClickLoginUserCase(LoginInputPhonePresenter instance,
      PhoneAuthLoginUseCase mOneClickLoginUserCase) {
    instance.mOneClickLoginUserCase = mOneClickLoginUserCase;
  }

  /**
   * mActivity is assigned last. getPhoneAuthApiImpl reads it, so oneClickLogin and
   * checkOneKeyLoginEnabled must wait until injection has finished.
   */
  public static void injectMActivity(LoginInputPhonePresenter instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }
}
