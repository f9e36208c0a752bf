/*
 * Supplies the presenter to an order product detail fragment. It keeps a provider, and on each
 * injectMembers call it takes one presenter from the provider and passes it to the base fragment's
 * injector, which sets the presenter field on the fragment.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderProductDetailFragment_MembersInjector implements MembersInjector<OrderProductDetailFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public OrderProductDetailFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderProductDetailFragment> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new OrderProductDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderProductDetailFragment instance) {
    // get() runs on every call, so whether fragments share a presenter depends on how the provider
    // was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
