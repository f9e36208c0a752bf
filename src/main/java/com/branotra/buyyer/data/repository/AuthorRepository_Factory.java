/*
 * Builds AuthorRepository instances for injection: get() constructs one with the no-argument
 * constructor, then takes an ISNRDService from the provider and assigns it through
 * AuthorRepository_MembersInjector. Every get() call creates a new repository and calls the
 * provider again.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorRepository_Factory implements Factory<AuthorRepository> {
  private final Provider<ISNRDService> apiProvider;

  public AuthorRepository_Factory(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthorRepository get() {
    AuthorRepository instance = newInstance();
    AuthorRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AuthorRepository_Factory create(Provider<ISNRDService> apiProvider) {
    return new AuthorRepository_Factory(apiProvider);
  }

  public static AuthorRepository newInstance() {
    return new AuthorRepository();
  }
}
