/*
 * Supplies PayOrderUseCase objects for Dagger's Factory interface, keeping a Provider of
 * IOrderRepository and drawing a repository from it each time a use case is made.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.domain.repositry.IOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOrderUseCase_Factory implements Factory<PayOrderUseCase> {
  private final Provider<IOrderRepository> repositoryProvider;

  public PayOrderUseCase_Factory(Provider<IOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayOrderUseCase get() {
    return new PayOrderUseCase(repositoryProvider.get());
  }

  public static PayOrderUseCase_Factory create(Provider<IOrderRepository> repositoryProvider) {
    return new PayOrderUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds from a repository the caller already holds, without going through a Provider.
   */
  public static PayOrderUseCase newInstance(IOrderRepository repository) {
    return new PayOrderUseCase(repository);
  }
}
