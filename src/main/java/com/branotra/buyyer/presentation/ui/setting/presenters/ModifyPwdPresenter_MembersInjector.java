/*
 * Injects an existing ModifyPwdPresenter. injectMembers sets the base presenter's context, then
 * the account, then the password-change use case, each from its own provider. The static helpers
 * each assign one field. ModifyPwdPresenter_Factory calls the same helpers after constructing a
 * presenter, so both paths wire the same fields the same way.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.login.ModifyPwdUseCase;
import com.branotra.buyyer.presentation.ui.setting.contracts.ModifyPwdContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class ModifyPwdPresenter_MembersInjector<V extends IView & ModifyPwdContract.View>
  implements MembersInjector<ModifyPwdPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  private final Provider<ModifyPwdUseCase> mModifyPwdUseCaseProvider;

  public ModifyPwdPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<ModifyPwdUseCase> mModifyPwdUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.accountProvider = accountProvider;
    this.mModifyPwdUseCaseProvider = mModifyPwdUseCaseProvider;
  }

  /**
   * create only keeps the three providers; their values are fetched on each injectMembers call.
   */
  public static <V extends IView & ModifyPwdContract.View> MembersInjector<ModifyPwdPresenter<V>> create(
      Provider<Context> mContextProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<ModifyPwdUseCase> mModifyPwdUseCaseProvider) {
    return new ModifyPwdPresenter_MembersInjector<V>(mContextProvider, accountProvider, mModifyPwdUseCaseProvider);
  }

  @Override
  public void injectMembers(ModifyPwdPresenter<V> instance) {
    // Context goes through the BasePresenter injector because that field belongs to the base
    // class.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectAccount(instance, accountProvider.get());
    injectMModifyPwdUseCase(instance, mModifyPwdUseCaseProvider.get());
  }

  public static <V extends IView & ModifyPwdContract.View> void injectAccount(
      ModifyPwdPresenter<V> instance, LoginUserInfoResp account) {
    instance.account = account;
  }

  /**
   * The stored use case is what modifyPwd executes; passing null makes that later call throw
   * NullPointerException.
   */
  public static <V extends IView & ModifyPwdContract.View> void injectMModifyPwdUseCase(
      ModifyPwdPresenter<V> instance, ModifyPwdUseCase mModifyPwdUseCase) {
    instance.mModifyPwdUseCase = mModifyPwdUseCase;
  }
}
