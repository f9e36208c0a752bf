/*
 * Sets BaseActivity.mPresenter from a Provider by writing the field directly. Each injectMembers
 * call does one provider get, so whether activities share a presenter depends on how that provider
 * is scoped.
 */
package com.branotra.buyyer.presentation.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.IBasePresenter;

public final class BaseActivity_MembersInjector<T extends IBasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IBasePresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends IBasePresenter> void injectMPresenter(BaseActivity<T> instance,
      T mPresenter) {
    // A direct field write, so mPresenter must not be private and is null until this runs.
    instance.mPresenter = mPresenter;
  }
}
