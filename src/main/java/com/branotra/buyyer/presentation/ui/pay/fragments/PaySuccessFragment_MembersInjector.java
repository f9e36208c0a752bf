/*
 * Dagger members injector for PaySuccessFragment. Each injectMembers call takes a value from the
 * CommonPresenter provider and passes it to BaseFragment's presenter injection. The constructor
 * and create only store the provider, so nothing is resolved until injection happens.
 */
package com.branotra.buyyer.presentation.ui.pay.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySuccessFragment_MembersInjector implements MembersInjector<PaySuccessFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public PaySuccessFragment_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaySuccessFragment> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new PaySuccessFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaySuccessFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
