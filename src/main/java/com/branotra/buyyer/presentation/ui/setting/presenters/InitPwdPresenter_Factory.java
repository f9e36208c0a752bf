/*
 * Creates InitPwdPresenter instances for a given view type V. get builds a presenter and sets its
 * context through the base presenter's injector. It then sets account and the set-password use
 * case through the static helpers of InitPwdPresenter_MembersInjector, taking one value from each
 * provider. newInstance skips all injection, so its result has no context, account or use case
 * until a caller injects them.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.login.SetPwdUseCase;
import com.branotra.buyyer.presentation.ui.setting.contracts.InitPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class InitPwdPresenter_Factory<V extends IView & InitPwdContract.View>
  implements Factory<InitPwdPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  private final Provider<SetPwdUseCase> mSetPwdUseCaseProvider;

  public InitPwdPresenter_Factory(Provider<Context> mContextProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<SetPwdUseCase> mSetPwdUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.accountProvider = accountProvider;
    this.mSetPwdUseCaseProvider = mSetPwdUseCaseProvider;
  }

  @Override
  public InitPwdPresenter<V> get() {
    InitPwdPresenter<V> instance = new InitPwdPresenter<V>();
    // All three injections must run before the presenter is used; setPwd calls the use case
    // directly and throws NullPointerException if it is unset.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    InitPwdPresenter_MembersInjector.injectAccount(instance, accountProvider.get());
    InitPwdPresenter_MembersInjector.injectMSetPwdUseCase(instance, mSetPwdUseCaseProvider.get());
    return instance;
  }

  public static <V extends IView & InitPwdContract.View> InitPwdPresenter_Factory<V> create(
      Provider<Context> mContextProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<SetPwdUseCase> mSetPwdUseCaseProvider) {
    return new InitPwdPresenter_Factory<V>(mContextProvider, accountProvider, mSetPwdUseCaseProvider);
  }

  public static <V extends IView & InitPwdContract.View> InitPwdPresenter<V> newInstance() {
    return new InitPwdPresenter<V>();
  }
}
