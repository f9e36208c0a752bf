package com.branotra.buyyer.domain.interactor.login;

import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() takes a repository from the provider and builds a new SetPwdUseCase,
 * so no instance is reused.
 */
public final class SetPwdUseCase_Factory implements Factory<SetPwdUseCase> {  
  private final Provider<IAuthorRepository> referrerManageRepositoryProvider;  
  
  public SetPwdUseCase_Factory(Provider<IAuthorRepository> referrerManageRepositoryProvider) {  
    this.referrerManageRepositoryProvider = referrerManageRepositoryProvider;  
  }  
  
  @Override
  public SetPwdUseCase get() {  
    return new SetPwdUseCase(referrerManageRepositoryProvider.get());  
  }  
  
  public static SetPwdUseCase_Factory create(  
      Provider<IAuthorRepository> referrerManageRepositoryProvider) {  
    return new SetPwdUseCase_Factory(referrerManageRepositoryProvider);  
  }  
  
  /**
   * Builds the use case from a given repository without going through the provider.
   */
  public static SetPwdUseCase newInstance(IAuthorRepository referrerManageRepository) {  
    return new SetPwdUseCase(referrerManageRepository);  
  }  
}
