package com.branotra.buyyer.presentation.ui.initsetting.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.initsetting.module.GuideRegisterController;
import com.branotra.buyyer.presentation.ui.initsetting.presenter.PasswordOnlyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordOnlyFragment_MembersInjector implements MembersInjector<PasswordOnlyFragment> {
  private final Provider<PasswordOnlyPresenter> mPresenterProvider;

  private final Provider<GuideRegisterController> mStoreSettingStatusProvider;

  public PasswordOnlyFragment_MembersInjector(
      Provider<PasswordOnlyPresenter> mPresenterProvider,
      Provider<GuideRegisterController> mStoreSettingStatusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mStoreSettingStatusProvider = mStoreSettingStatusProvider;
  }

  public static MembersInjector<PasswordOnlyFragment> create(
      Provider<PasswordOnlyPresenter> mPresenterProvider,
      Provider<GuideRegisterController> mStoreSettingStatusProvider) {
    return new PasswordOnlyFragment_MembersInjector(mPresenterProvider, mStoreSettingStatusProvider);
  }

  @Override
  public void injectMembers(PasswordOnlyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMStoreSettingStatus(instance, mStoreSettingStatusProvider.get());
  }

  public static void injectMStoreSettingStatus(PasswordOnlyFragment instance,
      GuideRegisterController mStoreSettingStatus) {
    instance.mStoreSettingStatus = mStoreSettingStatus;
  }
}
