/*
 * Fills the injected fields of an OrderListFragmentPresenter instance that already exists, one
 * provider per field. injectMembers assigns the base class context, then the list use case, then
 * the delete use case, taking a new value from each provider on every call. The static helpers
 * write the presenter's default-access fields directly, and the factory reuses them after
 * constructing a presenter.
 */
package com.branotra.buyyer.presentation.ui.order.presenter;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.order.DelOrderUseCase;
import com.branotra.buyyer.domain.interactor.order.OrderListUseCase;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

/**
 * 订单列表
 */
public final class OrderListFragmentPresenter_MembersInjector<V extends IView & OrderListContract.View>
  implements MembersInjector<OrderListFragmentPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<OrderListUseCase> mOrderListUseCaseProvider;

  private final Provider<DelOrderUseCase> mDelOrderUseCaseProvider;

  public OrderListFragmentPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<OrderListUseCase> mOrderListUseCaseProvider,
      Provider<DelOrderUseCase> mDelOrderUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mOrderListUseCaseProvider = mOrderListUseCaseProvider;
    this.mDelOrderUseCaseProvider = mDelOrderUseCaseProvider;
  }

  public static <V extends IView & OrderListContract.View>
      MembersInjector<OrderListFragmentPresenter<V>> create(
          Provider<Context> mContextProvider,
          Provider<OrderListUseCase> mOrderListUseCaseProvider,
          Provider<DelOrderUseCase> mDelOrderUseCaseProvider) {
    return new OrderListFragmentPresenter_MembersInjector<V>(
        mContextProvider, mOrderListUseCaseProvider, mDelOrderUseCaseProvider);
  }

  /**
   * Order matches the factory's get(), so a presenter built either way ends with the same three
   * fields set.
   */
  @Override
  public void injectMembers(OrderListFragmentPresenter<V> instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMOrderListUseCase(instance, mOrderListUseCaseProvider.get());
    injectMDelOrderUseCase(instance, mDelOrderUseCaseProvider.get());
  }

  /** Proxies {@link OrderListFragmentPresenter#mOrderListUseCase}. */
  public static <V extends IView & OrderListContract.View> void injectMOrderListUseCase(
      OrderListFragmentPresenter<V> instance, OrderListUseCase mOrderListUseCase) {
    // A direct write into the presenter's default-access field; it compiles only because this
    // class is in the presenter's package.
    instance.mOrderListUseCase = mOrderListUseCase;
  }

  /** Proxies {@link OrderListFragmentPresenter#mDelOrderUseCase}. */
  public static <V extends IView & OrderListContract.View> void injectMDelOrderUseCase(
      OrderListFragmentPresenter<V> instance, DelOrderUseCase mDelOrderUseCase) {
    // Same direct write for the delete use case, with the same package-visibility requirement.
    instance.mDelOrderUseCase = mDelOrderUseCase;
  }
}
