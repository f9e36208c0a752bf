/*
 * Builds MessageRepository instances for injection: get() constructs one with the no-argument
 * constructor, then takes an ISNRDService from the provider and assigns it through
 * MessageRepository_MembersInjector. Each get() call creates a new repository and queries the
 * provider again.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<ISNRDService> apiProvider;

  public MessageRepository_Factory(Provider<ISNRDService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageRepository get() {
    MessageRepository instance = newInstance();
    MessageRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MessageRepository_Factory create(Provider<ISNRDService> apiProvider) {
    return new MessageRepository_Factory(apiProvider);
  }

  public static MessageRepository newInstance() {
    return new MessageRepository();
  }
}
