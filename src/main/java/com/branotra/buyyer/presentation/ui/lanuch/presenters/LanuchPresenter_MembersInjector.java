/*
 * Fills the injectable fields of a LanuchPresenter that already exists. injectMembers writes the
 * base-class context first, then the three UserInfoPresenter fields, then the token store and the
 * application context. It takes one value from each provider per call, and two from the shared
 * context provider. The static injectTokenStore and injectApplication are also used by the
 * factory, so both creation paths set these fields the same way.
 */
package com.branotra.buyyer.presentation.ui.lanuch.presenters;

import android.content.Context;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.Token;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.presentation.ui.common.presenter.UserInfoPresenter_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;
import com.branotra.buyyer.presentation.ui.lanuch.contracts.LanuchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class LanuchPresenter_MembersInjector<T extends IView & LanuchContract.View & UserInfoContract.View> implements MembersInjector<LanuchPresenter<T>> {
  private final Provider<SharePreferenceStorage<Token>> tokenStoreProvider;

  /**
   * Shared by mContext and application; get() is called once for each, so the two fields hold the
   * same object only if the provider returns the same one.
   */
  private final Provider<Context> applicationAndMContextProvider;

  private final Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider;

  private final Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  /**
   * Takes the providers in the same order as create() and the factory, with the token store last.
   */
  public LanuchPresenter_MembersInjector(
      Provider<Context> applicationAndMContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<SharePreferenceStorage<Token>> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.applicationAndMContextProvider = applicationAndMContextProvider;
    this.mLoginShopUseCaseProvider = mLoginShopUseCaseProvider;
    this.accountSpProvider = accountSpProvider;
    this.accountProvider = accountProvider;
  }

  public static <T extends IView & LanuchContract.View & UserInfoContract.View> MembersInjector<LanuchPresenter<T>> create(
      Provider<Context> applicationAndMContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<SharePreferenceStorage<Token>> tokenStoreProvider) {
    return new LanuchPresenter_MembersInjector<T>(applicationAndMContextProvider, mLoginShopUseCaseProvider, accountSpProvider, accountProvider, tokenStoreProvider);
  }

  @Override
  public void injectMembers(LanuchPresenter<T> instance) {
    // Superclass fields go through their own classes' injectors, because those fields are declared
    // in the superclasses' packages.
    BasePresenter_MembersInjector.injectMContext(instance, applicationAndMContextProvider.get());
    UserInfoPresenter_MembersInjector.injectMLoginShopUseCase(instance, mLoginShopUseCaseProvider.get());
    UserInfoPresenter_MembersInjector.injectAccountSp(instance, accountSpProvider.get());
    UserInfoPresenter_MembersInjector.injectAccount(instance, accountProvider.get());
    injectTokenStore(instance, tokenStoreProvider.get());
    injectApplication(instance, applicationAndMContextProvider.get());
  }

  /**
   * Direct field write; tokenStore is package-private, so this injector must live in the
   * presenter's package.
   */
  public static <T extends IView & LanuchContract.View & UserInfoContract.View> void injectTokenStore(
      LanuchPresenter<T> instance, SharePreferenceStorage<Token> tokenStore) {
    instance.tokenStore = tokenStore;
  }

  /**
   * Writes the separate application field, which receives a second value from the same context
   * provider used for mContext.
   */
  public static <T extends IView & LanuchContract.View & UserInfoContract.View> void injectApplication(
      LanuchPresenter<T> instance, Context application) {
    instance.application = application;
  }
}
