package com.branotra.buyyer.presentation.ui.home.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.advert.AdvertListUseCase;
import com.branotra.buyyer.domain.interactor.message.MessageListUseCase;
import com.branotra.buyyer.domain.interactor.report.TodayOrderTotalUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

/**
 * 首页
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<AdvertListUseCase> mAdvertListUseCaseProvider;

  private final Provider<TodayOrderTotalUseCase> mTodayOrderTotalUseCaseProvider;

  private final Provider<MessageListUseCase> mMessageListUseCaseProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  public HomePresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<AdvertListUseCase> mAdvertListUseCaseProvider,
      Provider<TodayOrderTotalUseCase> mTodayOrderTotalUseCaseProvider,
      Provider<MessageListUseCase> mMessageListUseCaseProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    this.mContextProvider = mContextProvider;
    this.mAdvertListUseCaseProvider = mAdvertListUseCaseProvider;
    this.mTodayOrderTotalUseCaseProvider = mTodayOrderTotalUseCaseProvider;
    this.mMessageListUseCaseProvider = mMessageListUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<Context> mContextProvider,
      Provider<AdvertListUseCase> mAdvertListUseCaseProvider,
      Provider<TodayOrderTotalUseCase> mTodayOrderTotalUseCaseProvider,
      Provider<MessageListUseCase> mMessageListUseCaseProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new HomePresenter_MembersInjector(mContextProvider, mAdvertListUseCaseProvider,
        mTodayOrderTotalUseCaseProvider, mMessageListUseCaseProvider, accountProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMAdvertListUseCase(instance, mAdvertListUseCaseProvider.get());
    injectMTodayOrderTotalUseCase(instance, mTodayOrderTotalUseCaseProvider.get());
    injectMMessageListUseCase(instance, mMessageListUseCaseProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  public static void injectMAdvertListUseCase(HomePresenter instance,
      AdvertListUseCase mAdvertListUseCase) {
    instance.mAdvertListUseCase = mAdvertListUseCase;
  }

  public static void injectMTodayOrderTotalUseCase(HomePresenter instance,
      TodayOrderTotalUseCase mTodayOrderTotalUseCase) {
    instance.mTodayOrderTotalUseCase = mTodayOrderTotalUseCase;
  }

  public static void injectMMessageListUseCase(HomePresenter instance,
      MessageListUseCase mMessageListUseCase) {
    instance.mMessageListUseCase = mMessageListUseCase;
  }

  public static void injectAccount(HomePresenter instance, LoginUserInfoResp account) {
    instance.account = account;
  }
}
