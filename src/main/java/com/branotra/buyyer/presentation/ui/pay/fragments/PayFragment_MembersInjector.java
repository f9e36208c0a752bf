/*
 * Dagger members injector for PayFragment. Each injectMembers call takes a value from the
 * presenter provider and passes it to BaseFragment's presenter injection, so the fragment gets its
 * PayFragmentPresenter. The constructor and create only store the provider.
 */
package com.branotra.buyyer.presentation.ui.pay.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.pay.presenters.PayFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFragment_MembersInjector implements MembersInjector<PayFragment> {
  private final Provider<PayFragmentPresenter<PayFragment>> mPresenterProvider;

  public PayFragment_MembersInjector(
      Provider<PayFragmentPresenter<PayFragment>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayFragment> create(
      Provider<PayFragmentPresenter<PayFragment>> mPresenterProvider) {
    return new PayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
