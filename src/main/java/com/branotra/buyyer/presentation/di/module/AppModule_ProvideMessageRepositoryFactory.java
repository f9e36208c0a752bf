/*
 * Supplies IMessageRepository: get() takes a MessageRepository from its provider and returns it
 * through AppModule.provideMessageRepository after checking it is not null. No value is kept
 * between calls.
 */
package com.branotra.buyyer.presentation.di.module;

import com.branotra.buyyer.data.repository.MessageRepository;
import com.branotra.buyyer.domain.repositry.IMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMessageRepositoryFactory implements Factory<IMessageRepository> {
  private final AppModule module;
  private final Provider<MessageRepository> repositoryProvider;


  public AppModule_ProvideMessageRepositoryFactory(AppModule module, Provider<MessageRepository> repositoryProvider) {

    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IMessageRepository get() {
    // The provider is consulted on each call, so whether the same MessageRepository comes back
    // depends on that provider.
    return provideMessageRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideMessageRepositoryFactory create(AppModule module, Provider<MessageRepository> repositoryProvider) {

    return new AppModule_ProvideMessageRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static path that skips the Provider when the caller already has both arguments.
   */
  public static IMessageRepository provideMessageRepository(AppModule instance, MessageRepository repository) {


    return Preconditions.checkNotNull(instance.provideMessageRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
