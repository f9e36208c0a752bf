/*
 * Supplies IOrderRepository by reading an OrderRepository from its provider and passing it through
 * AppModule.provideOrderRepository; a null result raises NullPointerException instead of being
 * returned.
 */
package com.branotra.buyyer.presentation.di.module;

import com.branotra.buyyer.data.repository.OrderRepository;
import com.branotra.buyyer.domain.repositry.IOrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrderRepositoryFactory implements Factory<IOrderRepository> {
  private final AppModule module;
  private final Provider<OrderRepository> repositoryProvider;


  public AppModule_ProvideOrderRepositoryFactory(AppModule module, Provider<OrderRepository> repositoryProvider) {

    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IOrderRepository get() {
    return provideOrderRepository(module, repositoryProvider.get());
  }

  /**
   * Builds a factory that only holds the module and provider; no repository is created until get()
   * is called.
   */
  public static AppModule_ProvideOrderRepositoryFactory create(AppModule module, Provider<OrderRepository> repositoryProvider) {

    return new AppModule_ProvideOrderRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Also called directly by get(), so both paths share the same null check.
   */
  public static IOrderRepository provideOrderRepository(AppModule instance, OrderRepository repository) {


    return Preconditions.checkNotNull(instance.provideOrderRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
