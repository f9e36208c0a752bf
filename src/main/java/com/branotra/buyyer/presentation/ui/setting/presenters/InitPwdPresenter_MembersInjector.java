/*
 * Injects an InitPwdPresenter that already exists. injectMembers sets its context through the base
 * presenter's injector, then the account, then the set-password use case, taking one value from
 * each provider. The two static helpers each write a single field. InitPwdPresenter_Factory calls
 * the same helpers when it builds a presenter, so the field wiring lives in one place.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.login.SetPwdUseCase;
import com.branotra.buyyer.presentation.ui.setting.contracts.InitPwdContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class InitPwdPresenter_MembersInjector<V extends IView & InitPwdContract.View>
  implements MembersInjector<InitPwdPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  private final Provider<SetPwdUseCase> mSetPwdUseCaseProvider;

  public InitPwdPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<SetPwdUseCase> mSetPwdUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.accountProvider = accountProvider;
    this.mSetPwdUseCaseProvider = mSetPwdUseCaseProvider;
  }

  public static <V extends IView & InitPwdContract.View> MembersInjector<InitPwdPresenter<V>> create(
      Provider<Context> mContextProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<SetPwdUseCase> mSetPwdUseCaseProvider) {
    return new InitPwdPresenter_MembersInjector<V>(mContextProvider, accountProvider, mSetPwdUseCaseProvider);
  }

  @Override
  public void injectMembers(InitPwdPresenter<V> instance) {
    // Context goes through BasePresenter's injector because that field belongs to the base class;
    // the other two are fields of InitPwdPresenter.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectAccount(instance, accountProvider.get());
    injectMSetPwdUseCase(instance, mSetPwdUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so a null account is stored as null.
   */
  public static <V extends IView & InitPwdContract.View> void injectAccount(
      InitPwdPresenter<V> instance, LoginUserInfoResp account) {
    instance.account = account;
  }

  /**
   * Stores the use case that setPwd executes; a null here makes setPwd throw NullPointerException.
   */
  public static <V extends IView & InitPwdContract.View> void injectMSetPwdUseCase(
      InitPwdPresenter<V> instance, SetPwdUseCase mSetPwdUseCase) {
    instance.mSetPwdUseCase = mSetPwdUseCase;
  }
}
