/*
 * Builds OrderDetailFragmentPresenter instances for Dagger's Factory interface from three
 * providers. Each get() call makes a new presenter with its no-arg constructor and then sets, in
 * order, the base presenter's context, the detail use case and the delete use case. It draws a new
 * value from each provider every time. create only wraps the providers in a factory. newInstance
 * returns a bare presenter whose injected fields are still unset until something like the members
 * injector fills them.
 */
package com.branotra.buyyer.presentation.ui.order.presenter;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.order.DelOrderUseCase;
import com.branotra.buyyer.domain.interactor.order.OrderDetailUseCase;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

/**
 * 订单详情presenter
 */
public final class OrderDetailFragmentPresenter_Factory<V extends IView & OrderDetailContract.View>
  implements Factory<OrderDetailFragmentPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<OrderDetailUseCase> mOrderDetailUseCaseProvider;

  private final Provider<DelOrderUseCase> mDelOrderUseCaseProvider;

  public OrderDetailFragmentPresenter_Factory(
      Provider<Context> mContextProvider,
      Provider<OrderDetailUseCase> mOrderDetailUseCaseProvider,
      Provider<DelOrderUseCase> mDelOrderUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mOrderDetailUseCaseProvider = mOrderDetailUseCaseProvider;
    this.mDelOrderUseCaseProvider = mDelOrderUseCaseProvider;
  }

  /**
   * The context goes through BasePresenter_MembersInjector because that field lives on the base
   * class; the two use cases are assigned by the static helpers of this presenter's own injector,
   * so no injector object is created per call.
   */
  @Override
  public OrderDetailFragmentPresenter<V> get() {
    OrderDetailFragmentPresenter<V> instance = new OrderDetailFragmentPresenter<V>();
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    OrderDetailFragmentPresenter_MembersInjector.injectMOrderDetailUseCase(
        instance, mOrderDetailUseCaseProvider.get());
    OrderDetailFragmentPresenter_MembersInjector.injectMDelOrderUseCase(
        instance, mDelOrderUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public static <V extends IView & OrderDetailContract.View>
      OrderDetailFragmentPresenter_Factory<V> create(
          Provider<Context> mContextProvider,
          Provider<OrderDetailUseCase> mOrderDetailUseCaseProvider,
          Provider<DelOrderUseCase> mDelOrderUseCaseProvider) {
    return new OrderDetailFragmentPresenter_Factory<V>(
        mContextProvider, mOrderDetailUseCaseProvider, mDelOrderUseCaseProvider);
  }

  /** Proxies {@link OrderDetailFragmentPresenter#OrderDetailFragmentPresenter()}. */
  public static <V extends IView & OrderDetailContract.View>
      OrderDetailFragmentPresenter<V> newInstance() {
    return new OrderDetailFragmentPresenter<V>();
  }
}
