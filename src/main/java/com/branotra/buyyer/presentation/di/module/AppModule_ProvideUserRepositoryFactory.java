/*
 * Supplies IUserRepository: get() reads a UserRepository from its provider and returns it through
 * AppModule.provideUserRepository, which binds the concrete class to the interface. A null return
 * becomes a NullPointerException.
 */
package com.branotra.buyyer.presentation.di.module;

import com.branotra.buyyer.data.repository.UserRepository;
import com.branotra.buyyer.domain.repositry.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserRepositoryFactory implements Factory<IUserRepository> {
  private final AppModule module;
  private final Provider<UserRepository> repositoryProvider;


  /**
   * Stores its two inputs only; the provider is not called until get().
   */
  public AppModule_ProvideUserRepositoryFactory(AppModule module, Provider<UserRepository> repositoryProvider) {

    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IUserRepository get() {
    // Repeats the provider lookup and module call each time, since the factory holds no result.
    return provideUserRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideUserRepositoryFactory create(AppModule module, Provider<UserRepository> repositoryProvider) {

    return new AppModule_ProvideUserRepositoryFactory(module, repositoryProvider);
  }

  public static IUserRepository provideUserRepository(AppModule instance, UserRepository repository) {


    return Preconditions.checkNotNull(instance.provideUserRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
