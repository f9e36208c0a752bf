/*
 * Produces OrderListUseCase objects for Dagger's Factory interface from a Provider of
 * IOrderRepository, asking it for a repository whenever a use case is built.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.domain.repositry.IOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListUseCase_Factory implements Factory<OrderListUseCase> {
  private final Provider<IOrderRepository> repositoryProvider;

  public OrderListUseCase_Factory(Provider<IOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListUseCase get() {
    return new OrderListUseCase(repositoryProvider.get());
  }

  public static OrderListUseCase_Factory create(Provider<IOrderRepository> repositoryProvider) {
    return new OrderListUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds from a ready repository and needs no Provider.
   */
  public static OrderListUseCase newInstance(IOrderRepository repository) {
    return new OrderListUseCase(repository);
  }
}
