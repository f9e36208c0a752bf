/*
 * Creates ModifyPwdPresenter instances for a view type V. get constructs a presenter and fills its
 * context through the base presenter's injector. It then sets the account and the password-change
 * use case through ModifyPwdPresenter_MembersInjector's static helpers, pulling one value from
 * each provider. newInstance returns a presenter with none of these set.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.login.ModifyPwdUseCase;
import com.branotra.buyyer.presentation.ui.setting.contracts.ModifyPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class ModifyPwdPresenter_Factory<V extends IView & ModifyPwdContract.View>
  implements Factory<ModifyPwdPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  private final Provider<ModifyPwdUseCase> mModifyPwdUseCaseProvider;

  public ModifyPwdPresenter_Factory(Provider<Context> mContextProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<ModifyPwdUseCase> mModifyPwdUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.accountProvider = accountProvider;
    this.mModifyPwdUseCaseProvider = mModifyPwdUseCaseProvider;
  }

  @Override
  public ModifyPwdPresenter<V> get() {
    // Each get call builds a separate presenter, so this factory never hands the same presenter to
    // two callers.
    ModifyPwdPresenter<V> instance = new ModifyPwdPresenter<V>();
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    ModifyPwdPresenter_MembersInjector.injectAccount(instance, accountProvider.get());
    // This must run before modifyPwd is called, because with a null use case that method throws
    // NullPointerException.
    ModifyPwdPresenter_MembersInjector.injectMModifyPwdUseCase(instance, mModifyPwdUseCaseProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is fetched from them until get runs.
   */
  public static <V extends IView & ModifyPwdContract.View> ModifyPwdPresenter_Factory<V> create(
      Provider<Context> mContextProvider,
      Provider<LoginUserInfoResp> accountProvider,
      Provider<ModifyPwdUseCase> mModifyPwdUseCaseProvider) {
    return new ModifyPwdPresenter_Factory<V>(mContextProvider, accountProvider, mModifyPwdUseCaseProvider);
  }

  public static <V extends IView & ModifyPwdContract.View> ModifyPwdPresenter<V> newInstance() {
    return new ModifyPwdPresenter<V>();
  }
}
