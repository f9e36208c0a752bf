/*
 * Dagger factory that creates a SettingPresenter and then sets BasePresenter's Context from the
 * stored provider, once per get() call.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<Context> mContextProvider;

  public SettingPresenter_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  /**
   * Construction comes before injection, so the Context cannot be used inside the constructor.
   */
  @Override
  public SettingPresenter get() {
    SettingPresenter instance = new SettingPresenter();
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(Provider<Context> mContextProvider) {
    return new SettingPresenter_Factory(mContextProvider);
  }

  /**
   * Skips injection, so the presenter's Context stays unset.
   */
  public static SettingPresenter newInstance() {
    return new SettingPresenter();
  }
}
