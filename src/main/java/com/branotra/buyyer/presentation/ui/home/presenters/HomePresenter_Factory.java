package com.branotra.buyyer.presentation.ui.home.presenters;

import android.content.Context;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.advert.AdvertListUseCase;
import com.branotra.buyyer.domain.interactor.message.MessageListUseCase;
import com.branotra.buyyer.domain.interactor.report.TodayOrderTotalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;

/**
 * 首页
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<AdvertListUseCase> mAdvertListUseCaseProvider;

  private final Provider<TodayOrderTotalUseCase> mTodayOrderTotalUseCaseProvider;

  private final Provider<MessageListUseCase> mMessageListUseCaseProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  public HomePresenter_Factory(Provider<Context> mContextProvider,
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

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter();
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    HomePresenter_MembersInjector.injectMAdvertListUseCase(instance, mAdvertListUseCaseProvider.get());
    HomePresenter_MembersInjector.injectMTodayOrderTotalUseCase(instance, mTodayOrderTotalUseCaseProvider.get());
    HomePresenter_MembersInjector.injectMMessageListUseCase(instance, mMessageListUseCaseProvider.get());
    HomePresenter_MembersInjector.injectAccount(instance, accountProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<Context> mContextProvider,
      Provider<AdvertListUseCase> mAdvertListUseCaseProvider,
      Provider<TodayOrderTotalUseCase> mTodayOrderTotalUseCaseProvider,
      Provider<MessageListUseCase> mMessageListUseCaseProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new HomePresenter_Factory(mContextProvider, mAdvertListUseCaseProvider,
        mTodayOrderTotalUseCaseProvider, mMessageListUseCaseProvider, accountProvider);
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
