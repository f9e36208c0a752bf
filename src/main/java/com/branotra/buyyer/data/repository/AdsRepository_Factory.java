/*
 * Builds AdsRepository instances for injection: get() constructs one with the no-argument
 * constructor, then takes an ISNRDService from the provider and sets the api field through
 * AdsRepository_MembersInjector. Each get() call yields a new repository and queries the provider
 * again.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsRepository_Factory implements Factory<AdsRepository> {
  private final Provider<ISNRDService> apiProvider;

  public AdsRepository_Factory(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AdsRepository get() {
    AdsRepository instance = newInstance();
    AdsRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AdsRepository_Factory create(Provider<ISNRDService> apiProvider) {
    return new AdsRepository_Factory(apiProvider);
  }

  public static AdsRepository newInstance() {
    return new AdsRepository();
  }
}
