/*
 * Dagger MembersInjector that fills LoginActivity's mPresenter. Each injectMembers call takes a
 * presenter from the provider and stores it through BaseActivity_MembersInjector, so whether the
 * presenter is shared or new depends on the provider's scope.
 */
package com.branotra.buyyer.presentation.ui.login.activities;

import com.branotra.buyyer.presentation.base.BaseActivity_MembersInjector;
import com.branotra.buyyer.presentation.ui.login.presenters.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter<LoginActivity>> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter<LoginActivity>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter<LoginActivity>> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
