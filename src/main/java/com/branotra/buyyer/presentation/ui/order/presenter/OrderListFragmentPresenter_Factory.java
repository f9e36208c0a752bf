/*
 * Builds OrderListFragmentPresenter instances for Dagger's Factory interface. It holds providers
 * for the context, the list use case and the delete use case. get() constructs a presenter, whose
 * constructor already prepares the date format and the reusable list request, and then assigns the
 * three injected values in order. create only stores the providers. newInstance returns a
 * presenter whose use cases are still unset.
 */
package com.branotra.buyyer.presentation.ui.order.presenter;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.order.DelOrderUseCase;
import com.branotra.buyyer.domain.interactor.order.OrderListUseCase;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

/**
 * 订单列表
 */
public final class OrderListFragmentPresenter_Factory<V extends IView & OrderListContract.View>
  implements Factory<OrderListFragmentPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<OrderListUseCase> mOrderListUseCaseProvider;

  private final Provider<DelOrderUseCase> mDelOrderUseCaseProvider;

  public OrderListFragmentPresenter_Factory(
      Provider<Context> mContextProvider,
      Provider<OrderListUseCase> mOrderListUseCaseProvider,
      Provider<DelOrderUseCase> mDelOrderUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mOrderListUseCaseProvider = mOrderListUseCaseProvider;
    this.mDelOrderUseCaseProvider = mDelOrderUseCaseProvider;
  }

  /**
   * A new presenter per call, so paging state in its request is never shared between presenters
   * built by this factory.
   */
  @Override
  public OrderListFragmentPresenter<V> get() {
    OrderListFragmentPresenter<V> instance = new OrderListFragmentPresenter<V>();
    // The context field belongs to the base class and is set through its own injector; the two use
    // cases are set through this presenter's static helpers.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    OrderListFragmentPresenter_MembersInjector.injectMOrderListUseCase(
        instance, mOrderListUseCaseProvider.get());
    OrderListFragmentPresenter_MembersInjector.injectMDelOrderUseCase(
        instance, mDelOrderUseCaseProvider.get());
    return instance;
  }

  /**
   * Nothing is read from the providers here; each provider is first used inside get().
   */
  public static <V extends IView & OrderListContract.View>
      OrderListFragmentPresenter_Factory<V> create(
          Provider<Context> mContextProvider,
          Provider<OrderListUseCase> mOrderListUseCaseProvider,
          Provider<DelOrderUseCase> mDelOrderUseCaseProvider) {
    return new OrderListFragmentPresenter_Factory<V>(
        mContextProvider, mOrderListUseCaseProvider, mDelOrderUseCaseProvider);
  }

  /** Proxies {@link OrderListFragmentPresenter#OrderListFragmentPresenter()}. */
  public static <V extends IView & OrderListContract.View>
      OrderListFragmentPresenter<V> newInstance() {
    return new OrderListFragmentPresenter<V>();
  }
}
