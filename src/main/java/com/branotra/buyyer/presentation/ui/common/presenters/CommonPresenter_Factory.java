package com.branotra.buyyer.presentation.ui.common.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  private final Provider<Context> mContextProvider;

  public CommonPresenter_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CommonPresenter get() {
    // Only BasePresenter's Context is set, right after construction.
    CommonPresenter instance = new CommonPresenter();
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static CommonPresenter_Factory create(Provider<Context> mContextProvider) {
    return new CommonPresenter_Factory(mContextProvider);
  }

  /**
   * Returns a presenter whose Context has not been injected.
   */
  public static CommonPresenter newInstance() {
    return new CommonPresenter();
  }
}
