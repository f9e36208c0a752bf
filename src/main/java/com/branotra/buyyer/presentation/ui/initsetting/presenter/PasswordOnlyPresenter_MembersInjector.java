/*
 * Fills the injectable fields of an already constructed PasswordOnlyPresenter. injectMembers takes
 * one value from each provider, first the context through the base presenter's injector and then
 * the password use case. The static injectMSetPwdUseCase is also called by the factory, so both
 * creation paths write the field the same way.
 */
package com.branotra.buyyer.presentation.ui.initsetting.presenter;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.login.UpdatePwdUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class PasswordOnlyPresenter_MembersInjector implements MembersInjector<PasswordOnlyPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<UpdatePwdUseCase> mSetPwdUseCaseProvider;

  public PasswordOnlyPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<UpdatePwdUseCase> mSetPwdUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mSetPwdUseCaseProvider = mSetPwdUseCaseProvider;
  }

  public static MembersInjector<PasswordOnlyPresenter> create(Provider<Context> mContextProvider,
      Provider<UpdatePwdUseCase> mSetPwdUseCaseProvider) {
    return new PasswordOnlyPresenter_MembersInjector(mContextProvider, mSetPwdUseCaseProvider);
  }

  @Override
  public void injectMembers(PasswordOnlyPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMSetPwdUseCase(instance, mSetPwdUseCaseProvider.get());
  }

  /**
   * Plain field write with no check, so whatever the provider returned becomes the presenter's use
   * case; the field is package-private, which requires this class to share the presenter's
   * package.
   */
  public static void injectMSetPwdUseCase(PasswordOnlyPresenter instance,
      UpdatePwdUseCase mSetPwdUseCase) {
    instance.mSetPwdUseCase = mSetPwdUseCase;
  }
}
