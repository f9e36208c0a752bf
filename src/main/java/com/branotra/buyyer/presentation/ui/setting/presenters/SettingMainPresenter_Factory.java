/*
 * Dagger factory that builds a SettingMainPresenter and fills its inherited fields: the Context
 * from BasePresenter, and the use case, account storage and account from UserInfoPresenter. The
 * four providers are stored at construction and asked again on every get().
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import android.content.Context;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.presentation.ui.common.presenter.UserInfoPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

/**
 * SettingMainPresenter declares no fields, so only the superclass injectors run.
 */
public final class SettingMainPresenter_Factory implements Factory<SettingMainPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider;

  private final Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  public SettingMainPresenter_Factory(Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    this.mContextProvider = mContextProvider;
    this.mLoginShopUseCaseProvider = mLoginShopUseCaseProvider;
    this.accountSpProvider = accountSpProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * The presenter is built first and injected afterwards, base class first, so those fields are
   * still null inside its constructor. Each call queries every provider again, so whether
   * presenters share the account or use case depends on how those providers are scoped.
   */
  @Override
  public SettingMainPresenter get() {
    SettingMainPresenter instance = new SettingMainPresenter();
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    UserInfoPresenter_MembersInjector.injectMLoginShopUseCase(instance, mLoginShopUseCaseProvider.get());
    UserInfoPresenter_MembersInjector.injectAccountSp(instance, accountSpProvider.get());
    UserInfoPresenter_MembersInjector.injectAccount(instance, accountProvider.get());
    return instance;
  }

  public static SettingMainPresenter_Factory create(Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new SettingMainPresenter_Factory(mContextProvider, mLoginShopUseCaseProvider, accountSpProvider, accountProvider);
  }

  /**
   * Skips injection: the Context and the account fields stay unset until something else injects
   * them.
   */
  public static SettingMainPresenter newInstance() {
    return new SettingMainPresenter();
  }
}
