/*
 * Dagger factory that builds SetPwdUseCase from a provider of IAuthorRepository.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPwdUseCase_Factory implements Factory<SetPwdUseCase> {  
  private final Provider<IAuthorRepository> repositoryProvider;  
  
  public SetPwdUseCase_Factory(Provider<IAuthorRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;  
  }  
  
  /**
   * Calls the provider on every get, so each call yields a new use case around the provided
   * repository.
   */
  @Override
  public SetPwdUseCase get() {  
    return new SetPwdUseCase(repositoryProvider.get());  
  }  
  
  public static SetPwdUseCase_Factory create(  
      Provider<IAuthorRepository> repositoryProvider) {  
    return new SetPwdUseCase_Factory(repositoryProvider);  
  }  
  
  /**
   * Bypasses the provider and wraps the given repository directly.
   */
  public static SetPwdUseCase newInstance(IAuthorRepository repository) {  
    return new SetPwdUseCase(repository);  
  }  
}
