/*
 * Creates WebPagePresenter instances for Dagger; each get() call constructs one and injects its
 * BasePresenter Context from the provider.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class WebPagePresenter_Factory implements Factory<WebPagePresenter> {
  private final Provider<Context> mContextProvider;

  public WebPagePresenter_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public WebPagePresenter get() {
    WebPagePresenter instance = new WebPagePresenter();
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static WebPagePresenter_Factory create(Provider<Context> mContextProvider) {
    return new WebPagePresenter_Factory(mContextProvider);
  }

  /**
   * Skips injection, so this method leaves the returned presenter's Context field unset.
   */
  public static WebPagePresenter newInstance() {
    return new WebPagePresenter();
  }
}
