/*
 * Sets a DownloadService's mPresenter field through Dagger's MembersInjector interface.
 * injectMembers pulls a value from the provider and hands it to the static injectMPresenter, which
 * assigns the field directly, so mPresenter must be non-private.
 */
package com.branotra.buyyer.presentation.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.presenter.DownloadPresenter;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<DownloadPresenter<DownloadService>> mPresenterProvider;

  public DownloadService_MembersInjector(Provider<DownloadPresenter<DownloadService>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadService> create(Provider<DownloadPresenter<DownloadService>> mPresenterProvider) {
    return new DownloadService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // The provider is queried once per injection, so each call may supply a different presenter
    // instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DownloadService instance,
      DownloadPresenter<DownloadService> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
