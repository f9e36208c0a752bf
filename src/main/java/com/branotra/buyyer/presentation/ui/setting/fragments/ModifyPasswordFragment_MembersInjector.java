/*
 * Fills a ModifyPasswordFragment's injected fields from two providers. The presenter goes through
 * the base fragment's injector into mPresenter, and the login account is assigned directly to the
 * fragment's account field. Each injectMembers call takes one value from each provider, presenter
 * first, then account.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.setting.presenters.ModifyPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordFragment_MembersInjector implements MembersInjector<ModifyPasswordFragment> {
  private final Provider<ModifyPwdPresenter<ModifyPasswordFragment>> mPresenterProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  public ModifyPasswordFragment_MembersInjector(Provider<ModifyPwdPresenter<ModifyPasswordFragment>> mPresenterProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<ModifyPasswordFragment> create(Provider<ModifyPwdPresenter<ModifyPasswordFragment>> mPresenterProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new ModifyPasswordFragment_MembersInjector(mPresenterProvider, accountProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Public static so a caller that already holds an account can set the field without an injector
   * instance. The value is stored as given, so a null account leaves the fragment's account null.
   */
  public static void injectAccount(ModifyPasswordFragment instance, LoginUserInfoResp account) {
    instance.account = account;
  }
}
