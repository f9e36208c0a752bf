/*
 * Fills the injected fields of an OrderDetailFragmentPresenter instance that already exists, using
 * one provider per field. injectMembers pulls a value from each provider and assigns the base
 * class context, then the detail use case, then the delete use case. The static inject methods
 * write the presenter's fields directly. The factory also calls them after it constructs a
 * presenter.
 */
package com.branotra.buyyer.presentation.ui.order.presenter;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.order.DelOrderUseCase;
import com.branotra.buyyer.domain.interactor.order.OrderDetailUseCase;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

/**
 * 订单详情presenter
 */
public final class OrderDetailFragmentPresenter_MembersInjector<V extends IView & OrderDetailContract.View>
  implements MembersInjector<OrderDetailFragmentPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<OrderDetailUseCase> mOrderDetailUseCaseProvider;

  private final Provider<DelOrderUseCase> mDelOrderUseCaseProvider;

  public OrderDetailFragmentPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<OrderDetailUseCase> mOrderDetailUseCaseProvider,
      Provider<DelOrderUseCase> mDelOrderUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mOrderDetailUseCaseProvider = mOrderDetailUseCaseProvider;
    this.mDelOrderUseCaseProvider = mDelOrderUseCaseProvider;
  }

  public static <V extends IView & OrderDetailContract.View>
      MembersInjector<OrderDetailFragmentPresenter<V>> create(
          Provider<Context> mContextProvider,
          Provider<OrderDetailUseCase> mOrderDetailUseCaseProvider,
          Provider<DelOrderUseCase> mDelOrderUseCaseProvider) {
    return new OrderDetailFragmentPresenter_MembersInjector<V>(
        mContextProvider, mOrderDetailUseCaseProvider, mDelOrderUseCaseProvider);
  }

  /**
   * Each call takes a new value from every provider, so whether presenters share a use case
   * depends on the scope of the providers passed in.
   */
  @Override
  public void injectMembers(OrderDetailFragmentPresenter<V> instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMOrderDetailUseCase(instance, mOrderDetailUseCaseProvider.get());
    injectMDelOrderUseCase(instance, mDelOrderUseCaseProvider.get());
  }

  /** Proxies {@link OrderDetailFragmentPresenter#mOrderDetailUseCase}. */
  public static <V extends IView & OrderDetailContract.View> void injectMOrderDetailUseCase(
      OrderDetailFragmentPresenter<V> instance, OrderDetailUseCase mOrderDetailUseCase) {
    // A direct field write that needs the field to be visible from this package; making
    // mOrderDetailUseCase private in the presenter would stop this line from compiling.
    instance.mOrderDetailUseCase = mOrderDetailUseCase;
  }

  /** Proxies {@link OrderDetailFragmentPresenter#mDelOrderUseCase}. */
  public static <V extends IView & OrderDetailContract.View> void injectMDelOrderUseCase(
      OrderDetailFragmentPresenter<V> instance, DelOrderUseCase mDelOrderUseCase) {
    // Same direct write for the delete use case, which therefore has the same package-visibility
    // requirement.
    instance.mDelOrderUseCase = mDelOrderUseCase;
  }
}
