/*
 * Builds PersonalDetailPresenter instances for a view type V. get creates a presenter and sets its
 * context through the base presenter's injector. It then sets the info-reading and info-updating
 * use cases through the static helpers of PersonalDetailPresenter_MembersInjector, drawing one
 * value from each provider per call. Unlike the password presenters, no account is injected, and
 * newInstance returns a presenter with nothing set.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.domain.interactor.user.UpdateUserInfoUseCase;
import com.branotra.buyyer.presentation.ui.setting.contracts.PersonalDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class PersonalDetailPresenter_Factory<V extends IView & PersonalDetailContract.View>
  implements Factory<PersonalDetailPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<GetLoginUserInfoUseCase> personalInfoUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> mUpdateUserInfoUseCaseProvider;

  public PersonalDetailPresenter_Factory(Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> personalInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> mUpdateUserInfoUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.personalInfoUseCaseProvider = personalInfoUseCaseProvider;
    this.mUpdateUserInfoUseCaseProvider = mUpdateUserInfoUseCaseProvider;
  }

  @Override
  public PersonalDetailPresenter<V> get() {
    // Each get call returns a new presenter; a caller that needs one shared instance has to keep
    // it itself.
    PersonalDetailPresenter<V> instance = new PersonalDetailPresenter<V>();
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Both use cases must be set before getInfo or update runs, or their execute calls throw
    // NullPointerException.
    PersonalDetailPresenter_MembersInjector.injectPersonalInfoUseCase(instance, personalInfoUseCaseProvider.get());
    PersonalDetailPresenter_MembersInjector.injectMUpdateUserInfoUseCase(instance, mUpdateUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * create stores the providers only; nothing is fetched from them until get runs.
   */
  public static <V extends IView & PersonalDetailContract.View> PersonalDetailPresenter_Factory<V> create(
      Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> personalInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> mUpdateUserInfoUseCaseProvider) {
    return new PersonalDetailPresenter_Factory<V>(mContextProvider, personalInfoUseCaseProvider, mUpdateUserInfoUseCaseProvider);
  }

  public static <V extends IView & PersonalDetailContract.View> PersonalDetailPresenter<V> newInstance() {
    return new PersonalDetailPresenter<V>();
  }
}
