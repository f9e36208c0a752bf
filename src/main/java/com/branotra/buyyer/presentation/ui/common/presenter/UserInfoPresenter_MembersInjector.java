package com.branotra.buyyer.presentation.ui.common.presenter;

import android.content.Context;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class UserInfoPresenter_MembersInjector<V extends IView & UserInfoContract.View> implements MembersInjector<UserInfoPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider;

  private final Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  public UserInfoPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    this.mContextProvider = mContextProvider;
    this.mLoginShopUseCaseProvider = mLoginShopUseCaseProvider;
    this.accountSpProvider = accountSpProvider;
    this.accountProvider = accountProvider;
  }

  public static <V extends IView & UserInfoContract.View> MembersInjector<UserInfoPresenter<V>> create(
      Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new UserInfoPresenter_MembersInjector<V>(mContextProvider, mLoginShopUseCaseProvider, accountSpProvider, accountProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter<V> instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMLoginShopUseCase(instance, mLoginShopUseCaseProvider.get());
    injectAccountSp(instance, accountSpProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  public static <V extends IView & UserInfoContract.View> void injectMLoginShopUseCase(
      UserInfoPresenter<V> instance, GetLoginUserInfoUseCase mLoginShopUseCase) {
    instance.mLoginShopUseCase = mLoginShopUseCase;
  }

  public static <V extends IView & UserInfoContract.View> void injectAccountSp(
      UserInfoPresenter<V> instance, SharePreferenceStorage<LoginUserInfoResp> accountSp) {
    instance.accountSp = accountSp;
  }

  public static <V extends IView & UserInfoContract.View> void injectAccount(
      UserInfoPresenter<V> instance, LoginUserInfoResp account) {
    instance.account = account;
  }
}
