/*
 * Supplies ScannerManager instances: get creates a new manager on each call and sets its Activity
 * from the provider through the members injector, so no instance is shared. newInstance only
 * constructs the manager and leaves its Activity unset until something injects it.
 */
package com.branotra.buyyer.presentation.module.scanner;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerManager_Factory implements Factory<ScannerManager> {
  private final Provider<Activity> mActivityProvider;

  public ScannerManager_Factory(Provider<Activity> mActivityProvider) {
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ScannerManager get() {
    ScannerManager instance = new ScannerManager();
    ScannerManager_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    return instance;
  }

  public static ScannerManager_Factory create(Provider<Activity> mActivityProvider) {
    return new ScannerManager_Factory(mActivityProvider);
  }

  public static ScannerManager newInstance() {
    return new ScannerManager();
  }
}
