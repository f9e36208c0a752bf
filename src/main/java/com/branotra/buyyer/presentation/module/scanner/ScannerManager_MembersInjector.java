/*
 * Fills ScannerManager's injected Activity field. injectMembers pulls an Activity from the
 * provider on each call, and the static injectMActivity writes the field directly, which works
 * because the field is package-private and this class is in the same package.
 */
package com.branotra.buyyer.presentation.module.scanner;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerManager_MembersInjector implements MembersInjector<ScannerManager> {
  private final Provider<Activity> mActivityProvider;

  public ScannerManager_MembersInjector(Provider<Activity> mActivityProvider) {
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ScannerManager> create(Provider<Activity> mActivityProvider) {
    return new ScannerManager_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ScannerManager instance) {
    injectMActivity(instance, mActivityProvider.get());
  }

  public static void injectMActivity(ScannerManager instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }
}
