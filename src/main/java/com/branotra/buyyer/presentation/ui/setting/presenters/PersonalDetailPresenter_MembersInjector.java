/*
 * Injects an existing PersonalDetailPresenter. injectMembers sets the base presenter's context,
 * then the use case that getInfo executes, then the one that update executes, each taken fresh
 * from its provider. The two static helpers assign one field each. PersonalDetailPresenter_Factory
 * also uses them after it constructs a presenter, so the factory path and the injector path set
 * the same three fields.
 */
package com.branotra.buyyer.presentation.ui.setting.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.domain.interactor.user.UpdateUserInfoUseCase;
import com.branotra.buyyer.presentation.ui.setting.contracts.PersonalDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

public final class PersonalDetailPresenter_MembersInjector<V extends IView & PersonalDetailContract.View>
  implements MembersInjector<PersonalDetailPresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<GetLoginUserInfoUseCase> personalInfoUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> mUpdateUserInfoUseCaseProvider;

  public PersonalDetailPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> personalInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> mUpdateUserInfoUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.personalInfoUseCaseProvider = personalInfoUseCaseProvider;
    this.mUpdateUserInfoUseCaseProvider = mUpdateUserInfoUseCaseProvider;
  }

  /**
   * create only wraps the providers; no value is read from them here.
   */
  public static <V extends IView & PersonalDetailContract.View> MembersInjector<PersonalDetailPresenter<V>> create(
      Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> personalInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> mUpdateUserInfoUseCaseProvider) {
    return new PersonalDetailPresenter_MembersInjector<V>(mContextProvider, personalInfoUseCaseProvider, mUpdateUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(PersonalDetailPresenter<V> instance) {
    // Context goes through BasePresenter's injector because that field belongs to the base class;
    // the other two are fields of this presenter.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectPersonalInfoUseCase(instance, personalInfoUseCaseProvider.get());
    injectMUpdateUserInfoUseCase(instance, mUpdateUserInfoUseCaseProvider.get());
  }

  public static <V extends IView & PersonalDetailContract.View> void injectPersonalInfoUseCase(
      PersonalDetailPresenter<V> instance, GetLoginUserInfoUseCase personalInfoUseCase) {
    // Stored as given. A null here makes getInfo throw NullPointerException, and with it the
    // refresh that update triggers after a successful save.
    instance.personalInfoUseCase = personalInfoUseCase;
  }

  public static <V extends IView & PersonalDetailContract.View> void injectMUpdateUserInfoUseCase(
      PersonalDetailPresenter<V> instance, UpdateUserInfoUseCase mUpdateUserInfoUseCase) {
    // A null use case here makes update throw when it calls execute.
    instance.mUpdateUserInfoUseCase = mUpdateUserInfoUseCase;
  }
}
