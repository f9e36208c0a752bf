/*
 * Builds MessageListUseCase objects for Dagger's Factory interface, holding a Provider of
 * IMessageRepository that is asked for a repository whenever a use case is created.
 */
package com.branotra.buyyer.domain.interactor.message;

import com.branotra.buyyer.domain.repositry.IMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListUseCase_Factory implements Factory<MessageListUseCase> {
  private final Provider<IMessageRepository> repositoryProvider;

  public MessageListUseCase_Factory(Provider<IMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageListUseCase get() {
    return new MessageListUseCase(repositoryProvider.get());
  }

  public static MessageListUseCase_Factory create(Provider<IMessageRepository> repositoryProvider) {
    return new MessageListUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds from a repository the caller already has and leaves out the Provider.
   */
  public static MessageListUseCase newInstance(IMessageRepository repository) {
    return new MessageListUseCase(repository);
  }
}
