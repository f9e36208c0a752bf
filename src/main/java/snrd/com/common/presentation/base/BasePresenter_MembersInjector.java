package snrd.com.common.presentation.base;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BasePresenter's Context, taking a new value from the provider on each call.
 */
public final class BasePresenter_MembersInjector<V extends IView> implements MembersInjector<BasePresenter<V>> {
  private final Provider<Context> mContextProvider;

  public BasePresenter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static <V extends IView> MembersInjector<BasePresenter<V>> create(Provider<Context> mContextProvider) {
    return new BasePresenter_MembersInjector<V>(mContextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Writes the field directly, so mContext must stay non-private.
   */
  public static <V extends IView> void injectMContext(BasePresenter<V> instance, Context mContext) {
    instance.mContext = mContext;
  }
}
