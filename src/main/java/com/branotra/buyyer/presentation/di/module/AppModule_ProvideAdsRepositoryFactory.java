/*
 * Factory that supplies IAdsRepository: get() asks the provider for an AdsRepository, passes it
 * through AppModule.provideAdsRepository and rejects a null result. It keeps no cached value, so
 * each get() repeats both steps.
 */
package com.branotra.buyyer.presentation.di.module;

import com.branotra.buyyer.data.repository.AdsRepository;
import com.branotra.buyyer.domain.repositry.IAdsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdsRepositoryFactory implements Factory<IAdsRepository> {
  private final AppModule module;
  private final Provider<AdsRepository> repositoryProvider;


  public AppModule_ProvideAdsRepositoryFactory(AppModule module, Provider<AdsRepository> repositoryProvider) {

    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IAdsRepository get() {
    return provideAdsRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvideAdsRepositoryFactory create(AppModule module, Provider<AdsRepository> repositoryProvider) {

    return new AppModule_ProvideAdsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static form for callers that already hold the module and repository; throws
   * NullPointerException with the message below if the module returns null.
   */
  public static IAdsRepository provideAdsRepository(AppModule instance, AdsRepository repository) {


    return Preconditions.checkNotNull(instance.provideAdsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
