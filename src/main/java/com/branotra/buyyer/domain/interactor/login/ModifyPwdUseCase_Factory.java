package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() takes a repository from the provider and builds a new
 * ModifyPwdUseCase, so no instance is reused.
 */
public final class ModifyPwdUseCase_Factory implements Factory<ModifyPwdUseCase> {  
  private final Provider<IAuthorRepository> referrerManageRepositoryProvider;  
  
  public ModifyPwdUseCase_Factory(Provider<IAuthorRepository> referrerManageRepositoryProvider) {  
    this.referrerManageRepositoryProvider = referrerManageRepositoryProvider;  
  }  
  
  @Override
  public ModifyPwdUseCase get() {  
    return new ModifyPwdUseCase(referrerManageRepositoryProvider.get());  
  }  
  
  public static ModifyPwdUseCase_Factory create(  
      Provider<IAuthorRepository> referrerManageRepositoryProvider) {  
    return new ModifyPwdUseCase_Factory(referrerManageRepositoryProvider);  
  }  
  
  /**
   * Builds the use case from a given repository without going through the provider.
   */
  public static ModifyPwdUseCase newInstance(IAuthorRepository referrerManageRepository) {  
    return new ModifyPwdUseCase(referrerManageRepository);  
  }  
}
