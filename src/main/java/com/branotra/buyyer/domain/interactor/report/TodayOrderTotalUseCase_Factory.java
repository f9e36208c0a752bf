/*
 * Dagger factory for TodayOrderTotalUseCase. create wraps a repository Provider; each get call
 * asks that Provider for a repository and passes it to newInstance, which calls the use case
 * constructor directly.
 */
package com.branotra.buyyer.domain.interactor.report;

import com.branotra.buyyer.domain.repositry.IOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayOrderTotalUseCase_Factory implements Factory<TodayOrderTotalUseCase> {
  private final Provider<IOrderRepository> repositoryProvider;

  public TodayOrderTotalUseCase_Factory(Provider<IOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TodayOrderTotalUseCase get() {
    // A new use case object is built on every get. The repository it holds is whatever the
    // Provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TodayOrderTotalUseCase_Factory create(
      Provider<IOrderRepository> repositoryProvider) {
    return new TodayOrderTotalUseCase_Factory(repositoryProvider);
  }

  public static TodayOrderTotalUseCase newInstance(IOrderRepository repository) {
    return new TodayOrderTotalUseCase(repository);
  }
}
