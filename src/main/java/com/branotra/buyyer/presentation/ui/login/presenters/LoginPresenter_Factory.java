/*
 * Creates LoginPresenter instances. get() calls the no-arg constructor, then sets the base context
 * and three UserInfoPresenter fields (the user-info use case, the shared-preference account
 * storage and the account object) through the parent classes' static injectors. The type parameter
 * V is only carried through to the returned presenter; no provider depends on it.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import android.content.Context;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.presentation.ui.common.presenter.UserInfoPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class LoginPresenter_Factory<V extends IView & UserInfoContract.View> implements Factory<LoginPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider;

  private final Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  /**
   * Keeps the four providers unresolved until get() is called.
   */
  public LoginPresenter_Factory(Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    this.mContextProvider = mContextProvider;
    this.mLoginShopUseCaseProvider = mLoginShopUseCaseProvider;
    this.accountSpProvider = accountSpProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    // Each get() builds a new presenter and calls every provider again. The base context goes in
    // first, then the UserInfoPresenter fields, and the account value is whatever accountProvider
    // returns at that moment.
    LoginPresenter<V> instance = new LoginPresenter<V>();
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    UserInfoPresenter_MembersInjector.injectMLoginShopUseCase(instance, mLoginShopUseCaseProvider.get());
    UserInfoPresenter_MembersInjector.injectAccountSp(instance, accountSpProvider.get());
    UserInfoPresenter_MembersInjector.injectAccount(instance, accountProvider.get());
    return instance;
  }

  /**
   * Static generic entry point, so callers fix V at the call site.
   */
  public static <V extends IView & UserInfoContract.View> LoginPresenter_Factory<V> create(
      Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new LoginPresenter_Factory<V>(mContextProvider, mLoginShopUseCaseProvider, accountSpProvider, accountProvider);
  }

  /**
   * Returns a presenter with none of the four fields set. It needs LoginPresenter_MembersInjector
   * before use.
   */
  public static <V extends IView & UserInfoContract.View> LoginPresenter<V> newInstance() {
    return new LoginPresenter<V>();
  }
}
