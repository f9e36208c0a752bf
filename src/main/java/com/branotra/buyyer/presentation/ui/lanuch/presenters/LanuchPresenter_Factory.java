/*
 * Creates LanuchPresenter instances and fills every injectable field, both those inherited from
 * BasePresenter and UserInfoPresenter and the presenter's own. Each get() constructs a new
 * presenter and draws a fresh value from every provider, so any sharing of values is decided by
 * the providers themselves. One context provider feeds two fields, the base mContext and the
 * presenter's application, and it is queried twice per get(). The constructor and create() take
 * the providers in the same order, with the token store last.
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

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class LanuchPresenter_Factory<T extends IView & LanuchContract.View & UserInfoContract.View> implements Factory<LanuchPresenter<T>> {
  private final Provider<SharePreferenceStorage<Token>> tokenStoreProvider;

  /**
   * Serves both the base presenter's context and LanuchPresenter.application; the two fields hold
   * the same object only if this provider returns the same one on each call.
   */
  private final Provider<Context> applicationAndMContextProvider;

  private final Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider;

  private final Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  /**
   * The parameter order differs from the field declaration order: the token store comes last here
   * but is assigned first.
   */
  public LanuchPresenter_Factory(Provider<Context> applicationAndMContextProvider,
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

  @Override
  public LanuchPresenter<T> get() {
    // Injection runs from the base class through UserInfoPresenter to LanuchPresenter, so
    // superclass fields are set before subclass ones, each through its own class's injector.
    LanuchPresenter<T> instance = new LanuchPresenter<T>();
    BasePresenter_MembersInjector.injectMContext(instance, applicationAndMContextProvider.get());
    UserInfoPresenter_MembersInjector.injectMLoginShopUseCase(instance, mLoginShopUseCaseProvider.get());
    UserInfoPresenter_MembersInjector.injectAccountSp(instance, accountSpProvider.get());
    UserInfoPresenter_MembersInjector.injectAccount(instance, accountProvider.get());
    LanuchPresenter_MembersInjector.injectTokenStore(instance, tokenStoreProvider.get());
    LanuchPresenter_MembersInjector.injectApplication(instance, applicationAndMContextProvider.get());
    return instance;
  }

  /**
   * Generic only to match the presenter's view bound; the same providers serve any view type T.
   */
  public static <T extends IView & LanuchContract.View & UserInfoContract.View> LanuchPresenter_Factory<T> create(
      Provider<Context> applicationAndMContextProvider,
      Provider<GetLoginUserInfoUseCase> mLoginShopUseCaseProvider,
      Provider<SharePreferenceStorage<LoginUserInfoResp>> accountSpProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<SharePreferenceStorage<Token>> tokenStoreProvider) {
    return new LanuchPresenter_Factory<T>(applicationAndMContextProvider, mLoginShopUseCaseProvider, accountSpProvider, accountProvider, tokenStoreProvider);
  }

  /**
   * Returns a presenter with no fields set; members must be injected before autoLogin, which
   * dereferences tokenStore.
   */
  public static <T extends IView & LanuchContract.View & UserInfoContract.View> LanuchPresenter<T> newInstance() {
    return new LanuchPresenter<T>();
  }
}
