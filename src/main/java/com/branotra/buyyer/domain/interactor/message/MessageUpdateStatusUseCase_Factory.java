/*
 * Makes MessageUpdateStatusUseCase objects for Dagger's Factory interface from a Provider of
 * IMessageRepository, drawing a repository from that provider each time a use case is built.
 */
package com.branotra.buyyer.domain.interactor.message;

import com.branotra.buyyer.domain.repositry.IMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageUpdateStatusUseCase_Factory implements Factory<MessageUpdateStatusUseCase> {
  private final Provider<IMessageRepository> repositoryProvider;

  public MessageUpdateStatusUseCase_Factory(Provider<IMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageUpdateStatusUseCase get() {
    return new MessageUpdateStatusUseCase(repositoryProvider.get());
  }

  public static MessageUpdateStatusUseCase_Factory create(Provider<IMessageRepository> repositoryProvider) {
    return new MessageUpdateStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds straight from a repository the caller has already resolved, with no Provider involved.
   */
  public static MessageUpdateStatusUseCase newInstance(IMessageRepository repository) {
    return new MessageUpdateStatusUseCase(repository);
  }
}
