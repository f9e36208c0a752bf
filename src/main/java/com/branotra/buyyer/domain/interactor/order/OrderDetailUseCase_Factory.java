/*
 * Builds OrderDetailUseCase objects for Dagger's Factory interface, holding a Provider of
 * IOrderRepository that is asked for a repository each time a use case is created.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.domain.repositry.IOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailUseCase_Factory implements Factory<OrderDetailUseCase> {
  private final Provider<IOrderRepository> repositoryProvider;

  public OrderDetailUseCase_Factory(Provider<IOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailUseCase get() {
    return new OrderDetailUseCase(repositoryProvider.get());
  }

  public static OrderDetailUseCase_Factory create(Provider<IOrderRepository> repositoryProvider) {
    return new OrderDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Uses a repository the caller has already obtained and bypasses the Provider.
   */
  public static OrderDetailUseCase newInstance(IOrderRepository repository) {
    return new OrderDetailUseCase(repository);
  }
}
