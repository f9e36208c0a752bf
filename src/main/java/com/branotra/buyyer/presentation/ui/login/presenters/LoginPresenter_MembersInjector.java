/*
 * Injects an already constructed LoginPresenter. Every assignment is delegated to
 * BasePresenter_MembersInjector and UserInfoPresenter_MembersInjector, because LoginPresenter
 * declares no injected fields of its own. The sequence matches LoginPresenter_Factory.get()
 * without the construction step.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import android.content.Context;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.presentation.ui.common.presenter.UserInfoPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class LoginPresenter_MembersInjector<V extends IView & UserInfoContract.View> implements MembersInjector<LoginPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider;

  private final Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  /**
   * Holds the providers; they are queried only when injectMembers runs.
   */
  public LoginPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    this.mContextProvider = mContextProvider;
    this.mLoginShopUseCaseProvider = mLoginShopUseCaseProvider;
    this.accountSpProvider = accountSpProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface, with V fixed
   * by the caller.
   */
  public static <V extends IView & UserInfoContract.View> MembersInjector<LoginPresenter<V>> create(
      Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new LoginPresenter_MembersInjector<V>(mContextProvider, mLoginShopUseCaseProvider, accountSpProvider, accountProvider);
  }

  /**
   * Each call resolves all four providers again and overwrites, in this order, the context, the
   * use case, the account storage and the account on the given instance.
   */
  @Override
  public void injectMembers(LoginPresenter<V> instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    UserInfoPresenter_MembersInjector.injectMLoginShopUseCase(instance, mLoginShopUseCaseProvider.get());
    UserInfoPresenter_MembersInjector.injectAccountSp(instance, accountSpProvider.get());
    UserInfoPresenter_MembersInjector.injectAccount(instance, accountProvider.get());
  }
}
