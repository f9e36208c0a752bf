/*
 * Supplies ConfirmOrderUseCase objects for Dagger's Factory interface, keeping a Provider of
 * IOrderRepository and asking it for a repository whenever a new use case is made.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.domain.repositry.IOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderUseCase_Factory implements Factory<ConfirmOrderUseCase> {
  private final Provider<IOrderRepository> repositoryProvider;

  public ConfirmOrderUseCase_Factory(Provider<IOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmOrderUseCase get() {
    return new ConfirmOrderUseCase(repositoryProvider.get());
  }

  public static ConfirmOrderUseCase_Factory create(Provider<IOrderRepository> repositoryProvider) {
    return new ConfirmOrderUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository and avoids the Provider.
   */
  public static ConfirmOrderUseCase newInstance(IOrderRepository repository) {
    return new ConfirmOrderUseCase(repository);
  }
}
