/*
 * Dagger factory that builds AdvertListUseCase from a provider of IAdsRepository.
 */
package com.branotra.buyyer.domain.interactor.advert;

import com.branotra.buyyer.domain.repositry.IAdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertListUseCase_Factory implements Factory<AdvertListUseCase> {
  private final Provider<IAdsRepository> repositoryProvider;

  public AdvertListUseCase_Factory(Provider<IAdsRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call, so each get yields a new use case. Whether
   * the repository itself is shared depends on the provider.
   */
  @Override
  public AdvertListUseCase get() {  
    return new AdvertListUseCase(repositoryProvider.get());
  }

  public static AdvertListUseCase_Factory create(Provider<IAdsRepository> repositoryProvider) {  
      return new AdvertListUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and wraps the given repository directly.
   */
  public static AdvertListUseCase newInstance(IAdsRepository repository) {  
    return new AdvertListUseCase(repository);
  }
}
