/*
 * Supplies SharePreferenceUtil by taking a Context from its provider and passing it to
 * AppModule.provideSharePreferenceUtil, which builds the util over that context. The result must
 * be non-null.
 */
package com.branotra.buyyer.presentation.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import snrd.com.common.presentation.util.SharePreferenceUtil;

public final class AppModule_ProvideSharePreferenceUtilFactory implements Factory<SharePreferenceUtil> {
  private final AppModule module;
  private final Provider<Context> contextProvider;


  public AppModule_ProvideSharePreferenceUtilFactory(AppModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharePreferenceUtil get() {
    // Nothing is kept, so every call builds a fresh SharePreferenceUtil through the module.
    return provideSharePreferenceUtil(module, contextProvider.get());
  }

  public static AppModule_ProvideSharePreferenceUtilFactory create(AppModule module, Provider<Context> contextProvider) {

    return new AppModule_ProvideSharePreferenceUtilFactory(module, contextProvider);
  }

  /**
   * Static variant for callers holding a Context already; a null from the module throws
   * NullPointerException.
   */
  public static SharePreferenceUtil provideSharePreferenceUtil(AppModule instance, Context context) {


    return Preconditions.checkNotNull(instance.provideSharePreferenceUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
