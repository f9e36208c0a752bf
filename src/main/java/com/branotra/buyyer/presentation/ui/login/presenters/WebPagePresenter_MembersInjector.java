/*
 * Injects WebPagePresenter's only dependency, the Context declared in BasePresenter, into an
 * existing instance; the constructor and create just hold the provider.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class WebPagePresenter_MembersInjector implements MembersInjector<WebPagePresenter> {
  private final Provider<Context> mContextProvider;

  public WebPagePresenter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<WebPagePresenter> create(Provider<Context> mContextProvider) {
    return new WebPagePresenter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(WebPagePresenter instance) {
    // Delegates to BasePresenter's injector because WebPagePresenter declares no injected fields
    // of its own.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
  }
}
