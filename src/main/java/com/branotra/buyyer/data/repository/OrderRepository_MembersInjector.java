/*
 * Fills the api field of an existing OrderRepository. injectMembers fetches a service from the
 * provider on each call; the static injectApi takes a ready service and is what
 * OrderRepository_Factory calls after construction.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRepository_MembersInjector implements MembersInjector<OrderRepository> {
  private final Provider<ISNRDService> apiProvider;

  public OrderRepository_MembersInjector(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderRepository> create(Provider<ISNRDService> apiProvider) {
    return new OrderRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(OrderRepository instance, ISNRDService api) {
    instance.api = api;
  }
}
