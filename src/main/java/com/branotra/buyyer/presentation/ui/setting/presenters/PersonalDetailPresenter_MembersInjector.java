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

  private final Provider<GetLoginUserInfoUseCase> personaoInfoUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> mUpdateUserInfoUseCaseProvider;

  public PersonalDetailPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> personaoInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> mUpdateUserInfoUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.personaoInfoUseCaseProvider = personaoInfoUseCaseProvider;
    this.mUpdateUserInfoUseCaseProvider = mUpdateUserInfoUseCaseProvider;
  }

  public static <V extends IView & PersonalDetailContract.View> MembersInjector<PersonalDetailPresenter<V>> create(
      Provider<Context> mContextProvider,
      Provider<GetLoginUserInfoUseCase> personaoInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> mUpdateUserInfoUseCaseProvider) {
    return new PersonalDetailPresenter_MembersInjector<V>(mContextProvider, personaoInfoUseCaseProvider, mUpdateUserInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(PersonalDetailPresenter<V> instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectPersonaoInfoUseCase(instance, personaoInfoUseCaseProvider.get());
    injectMUpdateUserInfoUseCase(instance, mUpdateUserInfoUseCaseProvider.get());
  }

  public static <V extends IView & PersonalDetailContract.View> void injectPersonaoInfoUseCase(
      PersonalDetailPresenter<V> instance, GetLoginUserInfoUseCase personaoInfoUseCase) {
    instance.personaoInfoUseCase = personaoInfoUseCase;
  }

  public static <V extends IView & PersonalDetailContract.View> void injectMUpdateUserInfoUseCase(
      PersonalDetailPresenter<V> instance, UpdateUserInfoUseCase mUpdateUserInfoUseCase) {
    instance.mUpdateUserInfoUseCase = mUpdateUserInfoUseCase;
  }
}
