/*
 * Fills the api field of an existing AuthorRepository. injectMembers fetches a service from the
 * provider on each call; the static injectApi takes a ready service and is what
 * AuthorRepository_Factory calls after construction.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorRepository_MembersInjector implements MembersInjector<AuthorRepository> {
  private final Provider<ISNRDService> apiProvider;

  public AuthorRepository_MembersInjector(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AuthorRepository> create(Provider<ISNRDService> apiProvider) {
    return new AuthorRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AuthorRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(AuthorRepository instance, ISNRDService api) {
    instance.api = api;
  }
}
