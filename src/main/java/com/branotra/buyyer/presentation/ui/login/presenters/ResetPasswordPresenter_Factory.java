/*
 * Creates ResetPasswordPresenter instances for Dagger. get() builds one through the no-argument
 * constructor, then fills the Context declared in BasePresenter and both use cases, drawing a
 * fresh value from each Provider on every call. create only wraps the three providers, and
 * newInstance skips injection entirely.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.login.ResetPasswordCase;
import com.branotra.buyyer.domain.interactor.login.VerfyCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider;

  private final Provider<ResetPasswordCase> mResetPasswordCaseProvider;

  public ResetPasswordPresenter_Factory(
      Provider<Context> mContextProvider,
      Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider,
      Provider<ResetPasswordCase> mResetPasswordCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mVerfyCodeUseCaseProvider = mVerfyCodeUseCaseProvider;
    this.mResetPasswordCaseProvider = mResetPasswordCaseProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    ResetPasswordPresenter instance = new ResetPasswordPresenter();
    // Context is injected before the use cases, the same order the members injector uses; because
    // injection happens after construction, the constructor cannot rely on any of these fields.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    ResetPasswordPresenter_MembersInjector.injectMVerfyCodeUseCase(instance, mVerfyCodeUseCaseProvider.get());
    ResetPasswordPresenter_MembersInjector.injectMResetPasswordCase(instance, mResetPasswordCaseProvider.get());
    return instance;
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<Context> mContextProvider,
      Provider<VerfyCodeUseCase> mVerfyCodeUseCaseProvider,
      Provider<ResetPasswordCase> mResetPasswordCaseProvider) {
    return new ResetPasswordPresenter_Factory(mContextProvider, mVerfyCodeUseCaseProvider, mResetPasswordCaseProvider);
  }

  /**
   * Returns a presenter whose Context and use-case fields are still unset; the caller must inject
   * them before use.
   */
  public static ResetPasswordPresenter newInstance() {
    return new ResetPasswordPresenter();
  }
}
