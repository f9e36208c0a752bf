/*
 * Dagger factory for DownloadPresenter. get() takes a DownloadUseCase from its provider,
 * constructs the presenter with it, then writes the Context into the BasePresenter field. Each
 * call builds a new presenter; whether the use case is new as well depends on its provider. create
 * is the static entry point used to wire the factory.
 */
package snrd.com.common.presentation.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.domain.interactor.download.DownloadUseCase;
import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

/**
 * Builds a presenter around the use case, then sets the base context.
 */
public final class DownloadPresenter_Factory<V extends DownloadPresenter.View>
    implements Factory<DownloadPresenter<V>> {
  private final Provider<DownloadUseCase> useCaseProvider;

  private final Provider<Context> mContextProvider;

  public DownloadPresenter_Factory(Provider<DownloadUseCase> useCaseProvider,
      Provider<Context> mContextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DownloadPresenter<V> get() {
    DownloadPresenter<V> instance = newInstance(useCaseProvider.get());
    // Field injection has to follow construction because mContext is not a constructor parameter.
    // Without this step, getResource would dereference a null Context.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static <V extends DownloadPresenter.View> DownloadPresenter_Factory<V> create(
      Provider<DownloadUseCase> useCaseProvider, Provider<Context> mContextProvider) {
    return new DownloadPresenter_Factory<V>(useCaseProvider, mContextProvider);
  }

  /**
   * Returns a presenter whose Context has not been injected.
   */
  public static <V extends DownloadPresenter.View> DownloadPresenter<V> newInstance(
      DownloadUseCase useCase) {
    return new DownloadPresenter<V>(useCase);
  }
}
