/*
 * Injects a SettingMainFragment. One SettingMainPresenter from its provider goes into mPresenter
 * through the base fragment's injector, then one account from its provider goes into the account
 * field that loginSucess reads.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.setting.presenters.SettingMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMainFragment_MembersInjector implements MembersInjector<SettingMainFragment> {
  private final Provider<SettingMainPresenter> mPresenterProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  public SettingMainFragment_MembersInjector(Provider<SettingMainPresenter> mPresenterProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<SettingMainFragment> create(Provider<SettingMainPresenter> mPresenterProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new SettingMainFragment_MembersInjector(mPresenterProvider, accountProvider);
  }

  @Override
  public void injectMembers(SettingMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get() is called anew on each injection, so the fragment holds whatever account the provider
    // hands out at that moment.
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Public static so other wiring code can set the field directly; the value is stored as given,
   * null included.
   */
  public static void injectAccount(SettingMainFragment instance, LoginUserInfoResp account) {
    instance.account = account;
  }
}
