/*
 * Fills the injected fields of an already constructed PayFragmentPresenter. injectMembers takes a
 * context from its provider and stores it through the base presenter's injector. It then takes a
 * pay-order use case and writes it into the presenter's field through injectMPayOrderUseCase. The
 * factory calls the same static method, so presenters built either way get their fields set in the
 * same order.
 */
package com.branotra.buyyer.presentation.ui.pay.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.order.PayOrderUseCase;
import com.branotra.buyyer.presentation.ui.pay.contracts.PayFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class PayFragmentPresenter_MembersInjector<V extends IView & PayFragmentContract.View>
    implements MembersInjector<PayFragmentPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<PayOrderUseCase> mPayOrderUseCaseProvider;

  public PayFragmentPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<PayOrderUseCase> mPayOrderUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mPayOrderUseCaseProvider = mPayOrderUseCaseProvider;
  }

  public static <V extends IView & PayFragmentContract.View> MembersInjector<PayFragmentPresenter<V>> create(
      Provider<Context> mContextProvider, Provider<PayOrderUseCase> mPayOrderUseCaseProvider) {
    return new PayFragmentPresenter_MembersInjector<V>(mContextProvider, mPayOrderUseCaseProvider);
  }

  @Override
  public void injectMembers(PayFragmentPresenter<V> instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMPayOrderUseCase(instance, mPayOrderUseCaseProvider.get());
  }

  /**
   * Static so the factory can set the use case without an injector instance; it works only because
   * the field is package-private and this class shares its package.
   */
  public static <V extends IView & PayFragmentContract.View> void injectMPayOrderUseCase(
      PayFragmentPresenter<V> instance, PayOrderUseCase mPayOrderUseCase) {
    instance.mPayOrderUseCase = mPayOrderUseCase;
  }
}
