/*
 * Dagger member injector for OrderListFragment: it keeps a provider of the list presenter and,
 * whenever injectMembers runs, gets a presenter from it and stores it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter. Whether that is a new presenter each time depends
 * on how the provider is bound.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListFragmentPresenter<OrderListFragment>> mPresenterProvider;

  public OrderListFragment_MembersInjector(
      Provider<OrderListFragmentPresenter<OrderListFragment>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListFragmentPresenter<OrderListFragment>> mPresenterProvider) {
    return new OrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
