/*
 * Fills the api field of an already constructed AdsRepository. injectMembers pulls a fresh
 * ISNRDService from the provider on every call, while the static injectApi takes a ready service
 * and is the path AdsRepository_Factory uses.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdsRepository_MembersInjector implements MembersInjector<AdsRepository> {
  private final Provider<ISNRDService> apiProvider;

  public AdsRepository_MembersInjector(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AdsRepository> create(Provider<ISNRDService> apiProvider) {
    return new AdsRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AdsRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(AdsRepository instance, ISNRDService api) {
    instance.api = api;
  }
}
