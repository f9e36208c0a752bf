/*
 * Injects an AccountSettingFragment: first the CommonPresenter through the base-fragment injector,
 * then the LoginUserInfoResp account straight into its field. Both providers are asked on every
 * injectMembers call.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingFragment_MembersInjector implements MembersInjector<AccountSettingFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  public AccountSettingFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<AccountSettingFragment> create(Provider<CommonPresenter> mPresenterProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new AccountSettingFragment_MembersInjector(mPresenterProvider, accountProvider);
  }

  @Override
  public void injectMembers(AccountSettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Direct field write. initView reads account through show(), so injection must happen before the
   * view is set up.
   */
  public static void injectAccount(AccountSettingFragment instance, LoginUserInfoResp account) {
    instance.account = account;
  }
}
