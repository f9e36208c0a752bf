/*
 * Creates DelOrderUseCase objects for Dagger's Factory interface from a Provider of
 * IOrderRepository, which is consulted for a repository on each build.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.domain.repositry.IOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelOrderUseCase_Factory implements Factory<DelOrderUseCase> {
  private final Provider<IOrderRepository> repositoryProvider;

  public DelOrderUseCase_Factory(Provider<IOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DelOrderUseCase get() {
    return new DelOrderUseCase(repositoryProvider.get());
  }

  public static DelOrderUseCase_Factory create(Provider<IOrderRepository> repositoryProvider) {
    return new DelOrderUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds from a repository the caller supplies, with no Provider lookup.
   */
  public static DelOrderUseCase newInstance(IOrderRepository repository) {
    return new DelOrderUseCase(repository);
  }
}
