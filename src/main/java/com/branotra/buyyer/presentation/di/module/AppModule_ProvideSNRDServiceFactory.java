/*
 * Supplies ISNRDService: get() obtains an SNRDService from its provider and lets
 * AppModule.provideSNRDService extract the interface from it, refusing a null result.
 */
package com.branotra.buyyer.presentation.di.module;

import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.data.service.snrd.SNRDService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSNRDServiceFactory implements Factory<ISNRDService> {
  private final AppModule module;
  private final Provider<SNRDService> mSNRDServiceProvider;


  public AppModule_ProvideSNRDServiceFactory(AppModule module, Provider<SNRDService> mSNRDServiceProvider) {

    this.module = module;
    this.mSNRDServiceProvider = mSNRDServiceProvider;
  }

  @Override
  public ISNRDService get() {
    // No caching here, so each call fetches an SNRDService and calls getSNRDService on it again.
    return provideSNRDService(module, mSNRDServiceProvider.get());
  }

  public static AppModule_ProvideSNRDServiceFactory create(AppModule module, Provider<SNRDService> mSNRDServiceProvider) {

    return new AppModule_ProvideSNRDServiceFactory(module, mSNRDServiceProvider);
  }

  /**
   * The parameter named SNRDService shadows the class name inside this method; it refers to the
   * instance.
   */
  public static ISNRDService provideSNRDService(AppModule instance, SNRDService SNRDService) {


    return Preconditions.checkNotNull(instance.provideSNRDService(SNRDService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
