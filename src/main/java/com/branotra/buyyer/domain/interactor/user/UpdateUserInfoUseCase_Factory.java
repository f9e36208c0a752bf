/*
 * Dagger factory for UpdateUserInfoUseCase. create keeps a user repository Provider, and get
 * builds a new use case through newInstance using the repository that Provider returns on each
 * call.
 */
package com.branotra.buyyer.domain.interactor.user;

import com.branotra.buyyer.domain.repositry.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
  private final Provider<IUserRepository> repositoryProvider;

  public UpdateUserInfoUseCase_Factory(Provider<IUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // No instance is cached, so every get both queries the Provider and constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(Provider<IUserRepository> repositoryProvider) {
    return new UpdateUserInfoUseCase_Factory(repositoryProvider);
  }

  public static UpdateUserInfoUseCase newInstance(IUserRepository repository) {
    return new UpdateUserInfoUseCase(repository);
  }
}
