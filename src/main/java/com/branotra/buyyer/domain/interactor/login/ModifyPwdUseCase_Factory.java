/*
 * Dagger factory that builds ModifyPwdUseCase from a provider of IAuthorRepository.
 */
package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPwdUseCase_Factory implements Factory<ModifyPwdUseCase> {  
  private final Provider<IAuthorRepository> repositoryProvider;  
  
  public ModifyPwdUseCase_Factory(Provider<IAuthorRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;  
  }  
  
  /**
   * Calls the provider each time, so every get returns a new use case around whatever repository
   * the provider supplies.
   */
  @Override
  public ModifyPwdUseCase get() {  
    return new ModifyPwdUseCase(repositoryProvider.get());  
  }  
  
  public static ModifyPwdUseCase_Factory create(  
      Provider<IAuthorRepository> repositoryProvider) {  
    return new ModifyPwdUseCase_Factory(repositoryProvider);  
  }  
  
  /**
   * Bypasses the provider and wraps the given repository directly.
   */
  public static ModifyPwdUseCase newInstance(IAuthorRepository repository) {  
    return new ModifyPwdUseCase(repository);  
  }  
}
