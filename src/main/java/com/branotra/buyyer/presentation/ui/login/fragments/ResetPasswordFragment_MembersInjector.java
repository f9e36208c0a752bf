/*
 * Supplies the reset fragment's presenter. On each injectMembers call it asks the provider for a
 * presenter and passes it to the base fragment's injector, which sets mPresenter. create does the
 * same as calling the constructor.
 */
package com.branotra.buyyer.presentation.ui.login.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.login.presenters.ResetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter> mPresenterProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ResetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ResetPasswordPresenter> mPresenterProvider) {
    return new ResetPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
