/*
 * Builds PasswordOnlyPresenter instances for the injection graph. get() constructs one and then
 * fills the inherited context and the password use case, pulling a fresh value from each provider
 * on every call. create() wraps the two providers into a factory. newInstance() returns a
 * presenter with no fields set, leaving injection to the caller.
 */
package com.branotra.buyyer.presentation.ui.initsetting.presenter;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.login.UpdatePwdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class PasswordOnlyPresenter_Factory implements Factory<PasswordOnlyPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<UpdatePwdUseCase> mSetPwdUseCaseProvider;

  public PasswordOnlyPresenter_Factory(Provider<Context> mContextProvider,
      Provider<UpdatePwdUseCase> mSetPwdUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mSetPwdUseCaseProvider = mSetPwdUseCaseProvider;
  }

  @Override
  public PasswordOnlyPresenter get() {
    PasswordOnlyPresenter instance = new PasswordOnlyPresenter();
    // The base-class context is injected before the subclass's use case, the same order the
    // members injector uses, through the same static injector methods.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    PasswordOnlyPresenter_MembersInjector.injectMSetPwdUseCase(instance, mSetPwdUseCaseProvider.get());
    return instance;
  }

  public static PasswordOnlyPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<UpdatePwdUseCase> mSetPwdUseCaseProvider) {
    return new PasswordOnlyPresenter_Factory(mContextProvider, mSetPwdUseCaseProvider);
  }

  /**
   * Until members are injected, mSetPwdUseCase is null, so setPwd must not be called on this bare
   * instance.
   */
  public static PasswordOnlyPresenter newInstance() {
    return new PasswordOnlyPresenter();
  }
}
