/*
 * Produces VerfyCodeUseCase objects for Dagger's Factory interface from a Provider of
 * IAuthorRepository, which is asked for a repository each time a use case is built.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerfyCodeUseCase_Factory implements Factory<VerfyCodeUseCase> {
  private final Provider<IAuthorRepository> repositoryProvider;

  public VerfyCodeUseCase_Factory(Provider<IAuthorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerfyCodeUseCase get() {
    return new VerfyCodeUseCase(repositoryProvider.get());
  }

  public static VerfyCodeUseCase_Factory create(Provider<IAuthorRepository> repositoryProvider) {
    return new VerfyCodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Uses the given repository as is and skips any Provider lookup.
   */
  public static VerfyCodeUseCase newInstance(IAuthorRepository repository) {
    return new VerfyCodeUseCase(repository);
  }
}
