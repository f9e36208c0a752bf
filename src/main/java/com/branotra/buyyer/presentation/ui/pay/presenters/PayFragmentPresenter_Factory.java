/*
 * Produces ready-to-use PayFragmentPresenter instances for dependency injection. get builds a bare
 * presenter through newInstance. It then sets the base presenter's context from its provider, and
 * after that the pay-order use case from its provider. create only wraps the two providers. Each
 * get call asks both providers again, so whether presenters share a context or use case depends on
 * how those providers are scoped.
 */
package com.branotra.buyyer.presentation.ui.pay.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.order.PayOrderUseCase;
import com.branotra.buyyer.presentation.ui.pay.contracts.PayFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class PayFragmentPresenter_Factory<V extends IView & PayFragmentContract.View>
    implements Factory<PayFragmentPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<PayOrderUseCase> mPayOrderUseCaseProvider;

  public PayFragmentPresenter_Factory(Provider<Context> mContextProvider,
      Provider<PayOrderUseCase> mPayOrderUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mPayOrderUseCaseProvider = mPayOrderUseCaseProvider;
  }

  @Override
  public PayFragmentPresenter<V> get() {
    PayFragmentPresenter<V> instance = newInstance();
    // The context goes through the base presenter's injector because that field belongs to
    // BasePresenter, not to this subclass.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    PayFragmentPresenter_MembersInjector.injectMPayOrderUseCase(instance, mPayOrderUseCaseProvider.get());
    return instance;
  }

  public static <V extends IView & PayFragmentContract.View> PayFragmentPresenter_Factory<V> create(
      Provider<Context> mContextProvider, Provider<PayOrderUseCase> mPayOrderUseCaseProvider) {
    return new PayFragmentPresenter_Factory<V>(mContextProvider, mPayOrderUseCaseProvider);
  }

  /**
   * Only runs the empty constructor, so both injected fields are still null until a caller sets
   * them as get does.
   */
  public static <V extends IView & PayFragmentContract.View> PayFragmentPresenter<V> newInstance() {
    return new PayFragmentPresenter<V>();
  }
}
