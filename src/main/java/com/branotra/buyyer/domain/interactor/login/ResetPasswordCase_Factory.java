/*
 * Dagger factory that builds ResetPasswordCase from a provider of IAuthorRepository.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordCase_Factory implements Factory<ResetPasswordCase> {  
  private final Provider<IAuthorRepository> repositoryProvider;  
  
  public ResetPasswordCase_Factory(Provider<IAuthorRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;  
  }  
  
  /**
   * Asks the provider for a repository each time, so every get returns a new use case instance.
   */
  @Override
  public ResetPasswordCase get() {  
    return new ResetPasswordCase(repositoryProvider.get());  
  }  
  
  public static ResetPasswordCase_Factory create(Provider<IAuthorRepository> repositoryProvider) {  
      return new ResetPasswordCase_Factory(repositoryProvider);  
  }  
  
  /**
   * Bypasses the provider and wraps the given repository directly.
   */
  public static ResetPasswordCase newInstance(IAuthorRepository repository) {  
    return new ResetPasswordCase(repository);  
  }  
}
