/*
 * Injects the presenter into a LanuchActivity. Each injectMembers call takes one presenter from
 * the provider and stores it through the base activity's injector, so the presenter field is set
 * by the shared base code and not here.
 */
package com.branotra.buyyer.presentation.ui.lanuch;

import com.branotra.buyyer.presentation.base.BaseActivity_MembersInjector;
import com.branotra.buyyer.presentation.ui.lanuch.presenters.LanuchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanuchActivity_MembersInjector implements MembersInjector<LanuchActivity> {
  private final Provider<LanuchPresenter<LanuchActivity>> mPresenterProvider;

  public LanuchActivity_MembersInjector(
      Provider<LanuchPresenter<LanuchActivity>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LanuchActivity> create(
      Provider<LanuchPresenter<LanuchActivity>> mPresenterProvider) {
    return new LanuchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LanuchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
