/*
 * Supplies IAuthorRepository on demand: get() pulls an AuthorRepository from its provider and
 * hands it to AppModule.provideAuthorRepository, whose result must not be null. Nothing is cached
 * here, so repeated get() calls repeat the lookup and the module call.
 */
package com.branotra.buyyer.presentation.di.module;

import com.branotra.buyyer.data.repository.AuthorRepository;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthorRepositoryFactory implements Factory<IAuthorRepository> {
  private final AppModule module;
  private final Provider<AuthorRepository> repositoryProvider;


  public AppModule_ProvideAuthorRepositoryFactory(AppModule module, Provider<AuthorRepository> repositoryProvider) {

    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IAuthorRepository get() {
    return provideAuthorRepository(module, repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; both only store the module and provider without calling them.
   */
  public static AppModule_ProvideAuthorRepositoryFactory create(AppModule module, Provider<AuthorRepository> repositoryProvider) {

    return new AppModule_ProvideAuthorRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The null check turns a null return into a NullPointerException.
   */
  public static IAuthorRepository provideAuthorRepository(AppModule instance, AuthorRepository repository) {


    return Preconditions.checkNotNull(instance.provideAuthorRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
