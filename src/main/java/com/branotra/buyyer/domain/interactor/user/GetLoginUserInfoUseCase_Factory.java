/*
 * Dagger factory for GetLoginUserInfoUseCase. create stores a user repository Provider; each get
 * pulls one repository from it and passes it to newInstance, which calls the constructor.
 */
package com.branotra.buyyer.domain.interactor.user;

import com.branotra.buyyer.domain.repositry.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginUserInfoUseCase_Factory implements Factory<GetLoginUserInfoUseCase> {
  private final Provider<IUserRepository> repositoryProvider;

  public GetLoginUserInfoUseCase_Factory(Provider<IUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLoginUserInfoUseCase get() {
    // Each call yields a fresh use case. newInstance can also be called directly with a
    // repository, bypassing the Provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetLoginUserInfoUseCase_Factory create(
      Provider<IUserRepository> repositoryProvider) {
    return new GetLoginUserInfoUseCase_Factory(repositoryProvider);
  }

  public static GetLoginUserInfoUseCase newInstance(IUserRepository repository) {
    return new GetLoginUserInfoUseCase(repository);
  }
}
