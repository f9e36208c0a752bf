/*
 * Dagger factory that builds PwdLoginUserCase from a provider of IAuthorRepository.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginUserCase_Factory implements Factory<PwdLoginUserCase> {  
  private final Provider<IAuthorRepository> repositoryProvider;  
  
  public PwdLoginUserCase_Factory(Provider<IAuthorRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;  
  }  
  
  /**
   * Requests a repository from the provider on every call, so each get produces a new use case.
   */
  @Override
  public PwdLoginUserCase get() {  
    return new PwdLoginUserCase(repositoryProvider.get());  
  }  
  
  public static PwdLoginUserCase_Factory create(Provider<IAuthorRepository> repositoryProvider) {  
      return new PwdLoginUserCase_Factory(repositoryProvider);  
  }  
  
  /**
   * Bypasses the provider and wraps the given repository directly.
   */
  public static PwdLoginUserCase newInstance(IAuthorRepository repository) {  
    return new PwdLoginUserCase(repository);  
  }  
}
