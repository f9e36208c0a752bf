/*
 * Dagger member injector for OrderDetailFragment: each injectMembers call takes a presenter from
 * the held provider and stores it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter. create and the public constructor build the same
 * kind of object, and whether presenters are shared depends on how the provider is bound.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<OrderDetailFragmentPresenter<OrderDetailFragment>> mPresenterProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<OrderDetailFragmentPresenter<OrderDetailFragment>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailFragmentPresenter<OrderDetailFragment>> mPresenterProvider) {
    return new OrderDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
