/*
 * Dagger MembersInjector for LoginInputPhoneFragment. injectMembers takes a
 * LoginInputPhonePresenter from the provider and writes it into the fragment's mPresenter through
 * BaseFragment_MembersInjector. The fragment's initInject asks its fragment component to inject
 * it, so mPresenter is usable only after initInject has run.
 */
package com.branotra.buyyer.presentation.ui.login.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.login.presenters.LoginInputPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginInputPhoneFragment_MembersInjector
    implements MembersInjector<LoginInputPhoneFragment> {
  private final Provider<LoginInputPhonePresenter> mPresenterProvider;

  public LoginInputPhoneFragment_MembersInjector(
      Provider<LoginInputPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginInputPhoneFragment> create(
      Provider<LoginInputPhonePresenter> mPresenterProvider) {
    return new LoginInputPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginInputPhoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
