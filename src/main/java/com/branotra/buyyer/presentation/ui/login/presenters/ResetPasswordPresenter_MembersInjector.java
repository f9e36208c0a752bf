/*
 * Fills the injected fields of a ResetPasswordPresenter that already exists. injectMembers takes
 * one value from each Provider and assigns the base Context first, then the verification-code and
 * reset use cases. The factory calls the same static inject methods, so both paths set the fields
 * in the same way.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.login.ResetPasswordCase;
import com.branotra.buyyer.domain.interactor.login.VerfyCodeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class ResetPasswordPresenter_MembersInjector implements MembersInjector<ResetPasswordPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider;

  private final Provider<ResetPasswordCase> mResetPasswordCaseProvider;

  public ResetPasswordPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider,
      Provider<ResetPasswordCase> mResetPasswordCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mVerfyCodeUseCaseProvider = mVerfyCodeUseCaseProvider;
    this.mResetPasswordCaseProvider = mResetPasswordCaseProvider;
  }

  public static MembersInjector<ResetPasswordPresenter> create(
      Provider<Context> mContextProvider,
      Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider,
      Provider<ResetPasswordCase> mResetPasswordCaseProvider) {
    return new ResetPasswordPresenter_MembersInjector(mContextProvider, mVerfyCodeUseCaseProvider, mResetPasswordCaseProvider);
  }

  @Override
  public void injectMembers(ResetPasswordPresenter instance) {
    // Each call draws new values from the providers, so injecting the same presenter twice
    // replaces its use cases.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMVerfyCodeUseCase(instance, mVerfyCodeUseCaseProvider.get());
    injectMResetPasswordCase(instance, mResetPasswordCaseProvider.get());
  }

  public static void injectMVerfyCodeUseCase(ResetPasswordPresenter instance,
      VerfyCodeUseCase mVerfyCodeUseCase) {
    // Writes the field directly, which requires mVerfyCodeUseCase to stay non-private in
    // ResetPasswordPresenter and this class to stay in the same package.
    instance.mVerfyCodeUseCase = mVerfyCodeUseCase;
  }

  public static void injectMResetPasswordCase(ResetPasswordPresenter instance,
      ResetPasswordCase mResetPasswordCase) {
    instance.mResetPasswordCase = mResetPasswordCase;
  }
}
