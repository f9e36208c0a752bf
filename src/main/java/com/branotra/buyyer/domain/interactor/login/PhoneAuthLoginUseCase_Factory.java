/*
 * Dagger factory that builds PhoneAuthLoginUseCase from a provider of IAuthorRepository.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneAuthLoginUseCase_Factory implements Factory<PhoneAuthLoginUseCase> {  
  private final Provider<IAuthorRepository> repositoryProvider;  
  
  public PhoneAuthLoginUseCase_Factory(Provider<IAuthorRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;  
  }  
  
  /**
   * Pulls a repository from the provider on each call, so every get returns a separate use case
   * instance.
   */
  @Override
  public PhoneAuthLoginUseCase get() {  
    return new PhoneAuthLoginUseCase(repositoryProvider.get());  
  }  
  
  public static PhoneAuthLoginUseCase_Factory create(  
      Provider<IAuthorRepository> repositoryProvider) {  
    return new PhoneAuthLoginUseCase_Factory(repositoryProvider);  
  }  
  
  /**
   * Bypasses the provider and wraps the repository the caller passes in.
   */
  public static PhoneAuthLoginUseCase newInstance(IAuthorRepository repository) {  
    return new PhoneAuthLoginUseCase(repository);  
  }  
}
