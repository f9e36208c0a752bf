/*
 * Builds AboutUsPresenter instances for the injector. get creates a presenter and sets its context
 * from the provider. newInstance returns one with no context set, leaving that to the caller.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<Context> mContextProvider;

  public AboutUsPresenter_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AboutUsPresenter get() {
    AboutUsPresenter instance = new AboutUsPresenter();
    // Every get call produces a new presenter and a fresh lookup from the context provider.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static AboutUsPresenter_Factory create(Provider<Context> mContextProvider) {
    return new AboutUsPresenter_Factory(mContextProvider);
  }

  public static AboutUsPresenter newInstance() {
    return new AboutUsPresenter();
  }
}
