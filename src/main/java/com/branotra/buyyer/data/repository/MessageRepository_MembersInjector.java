/*
 * Fills the api field of an existing MessageRepository. injectMembers fetches a service from the
 * provider on each call, while the static injectApi takes a ready service and is the route
 * MessageRepository_Factory uses after construction.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
  private final Provider<ISNRDService> apiProvider;

  public MessageRepository_MembersInjector(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MessageRepository> create(Provider<ISNRDService> apiProvider) {
    return new MessageRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(MessageRepository instance, ISNRDService api) {
    instance.api = api;
  }
}
