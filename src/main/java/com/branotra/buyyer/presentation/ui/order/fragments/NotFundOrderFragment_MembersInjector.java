/*
 * Dagger member injector for NotFundOrderFragment: it keeps a provider of the fragment's presenter
 * and, whenever injectMembers runs, takes one presenter from it and stores it on the fragment
 * through BaseFragment_MembersInjector.injectMPresenter. Whether each call gets a new presenter
 * depends on how the provider is bound.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotFundOrderFragment_MembersInjector implements MembersInjector<NotFundOrderFragment> {
  private final Provider<OrderDetailFragmentPresenter<NotFundOrderFragment>> mPresenterProvider;

  public NotFundOrderFragment_MembersInjector(
      Provider<OrderDetailFragmentPresenter<NotFundOrderFragment>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotFundOrderFragment> create(
      Provider<OrderDetailFragmentPresenter<NotFundOrderFragment>> mPresenterProvider) {
    return new NotFundOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotFundOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
