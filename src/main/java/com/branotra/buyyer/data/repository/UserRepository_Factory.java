/*
 * Builds UserRepository instances for injection: get() constructs one with the no-argument
 * constructor, then takes an ISNRDService from the provider and assigns it through
 * UserRepository_MembersInjector. Each get() call creates a new repository and queries the
 * provider again.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ISNRDService> apiProvider;

  public UserRepository_Factory(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRepository get() {
    UserRepository instance = newInstance();
    UserRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static UserRepository_Factory create(Provider<ISNRDService> apiProvider) {
    return new UserRepository_Factory(apiProvider);
  }

  public static UserRepository newInstance() {
    return new UserRepository();
  }
}
