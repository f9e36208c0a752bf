/*
 * Supplies SmsLoginUserCase objects through Dagger's Factory interface by holding a Provider of
 * IAuthorRepository and asking it for a repository whenever a use case is built.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsLoginUserCase_Factory implements Factory<SmsLoginUserCase> {
  private final Provider<IAuthorRepository> repositoryProvider;

  public SmsLoginUserCase_Factory(Provider<IAuthorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SmsLoginUserCase get() {
    return new SmsLoginUserCase(repositoryProvider.get());
  }

  public static SmsLoginUserCase_Factory create(Provider<IAuthorRepository> repositoryProvider) {
    return new SmsLoginUserCase_Factory(repositoryProvider);
  }

  /**
   * Builds directly from an already resolved repository and bypasses any Provider.
   */
  public static SmsLoginUserCase newInstance(IAuthorRepository repository) {
    return new SmsLoginUserCase(repository);
  }
}
