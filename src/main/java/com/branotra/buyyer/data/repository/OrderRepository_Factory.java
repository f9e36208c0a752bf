/*
 * Builds OrderRepository instances for injection: get() constructs one with the no-argument
 * constructor, then takes an ISNRDService from the provider and assigns it through
 * OrderRepository_MembersInjector. Each get() call creates a new repository and queries the
 * provider again.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<ISNRDService> apiProvider;

  public OrderRepository_Factory(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderRepository get() {
    OrderRepository instance = newInstance();
    OrderRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static OrderRepository_Factory create(Provider<ISNRDService> apiProvider) {
    return new OrderRepository_Factory(apiProvider);
  }

  public static OrderRepository newInstance() {
    return new OrderRepository();
  }
}
