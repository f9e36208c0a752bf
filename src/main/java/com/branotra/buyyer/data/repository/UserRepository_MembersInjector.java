/*
 * Fills the api field of an existing UserRepository. injectMembers fetches a service from the
 * provider on each call, while the static injectApi takes a ready service and is what
 * UserRepository_Factory calls after construction.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<ISNRDService> apiProvider;

  public UserRepository_MembersInjector(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UserRepository> create(Provider<ISNRDService> apiProvider) {
    return new UserRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(UserRepository instance, ISNRDService api) {
    instance.api = api;
  }
}
