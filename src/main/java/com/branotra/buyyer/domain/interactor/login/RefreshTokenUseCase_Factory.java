/*
 * Dagger factory that builds RefreshTokenUseCase from a provider of IAuthorRepository.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {  
  private final Provider<IAuthorRepository> repositoryProvider;  
  
  public RefreshTokenUseCase_Factory(Provider<IAuthorRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;  
  }  
  
  /**
   * Calls the provider on each get, so every call wraps whatever repository the provider returns
   * in a new use case.
   */
  @Override
  public RefreshTokenUseCase get() {  
    return new RefreshTokenUseCase(repositoryProvider.get());  
  }  
  
  public static RefreshTokenUseCase_Factory create(Provider<IAuthorRepository> repositoryProvider)  
  {  
      return new RefreshTokenUseCase_Factory(repositoryProvider);  
  }  
  
  /**
   * Bypasses the provider and wraps the given repository directly.
   */
  public static RefreshTokenUseCase newInstance(IAuthorRepository repository) {  
    return new RefreshTokenUseCase(repository);  
  }  
}
