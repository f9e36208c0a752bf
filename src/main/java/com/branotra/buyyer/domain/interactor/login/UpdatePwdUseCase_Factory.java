/*
 * Creates UpdatePwdUseCase objects for Dagger's Factory interface, keeping a Provider of
 * IAuthorRepository and drawing a repository from it for each new use case.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdUseCase_Factory implements Factory<UpdatePwdUseCase> {
  private final Provider<IAuthorRepository> repositoryProvider;

  public UpdatePwdUseCase_Factory(Provider<IAuthorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePwdUseCase get() {
    return new UpdatePwdUseCase(repositoryProvider.get());
  }

  public static UpdatePwdUseCase_Factory create(Provider<IAuthorRepository> repositoryProvider) {
    return new UpdatePwdUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository and never touches a Provider.
   */
  public static UpdatePwdUseCase newInstance(IAuthorRepository repository) {
    return new UpdatePwdUseCase(repository);
  }
}
