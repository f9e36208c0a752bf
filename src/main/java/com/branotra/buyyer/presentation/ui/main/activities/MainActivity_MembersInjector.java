/*
 * Injects MainActivity's presenter by taking a CommonPresenter from the provider and passing it to
 * BaseActivity's injector, which sets the mPresenter field declared there; MainActivity adds no
 * injected fields of its own.
 */
package com.branotra.buyyer.presentation.ui.main.activities;

import com.branotra.buyyer.presentation.base.BaseActivity_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
