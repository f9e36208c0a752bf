/*
 * Fills the injectable fields of a PasswordOnlyFragment. injectMembers obtains a
 * PasswordOnlyPresenter and a GuideRegisterController from its providers and assigns them, the
 * presenter through the base fragment's injector and the controller directly. create is a static
 * factory equivalent to the constructor.
 */
package com.branotra.buyyer.presentation.ui.initsetting.fragments;

import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.initsetting.module.GuideRegisterController;
import com.branotra.buyyer.presentation.ui.initsetting.presenter.PasswordOnlyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordOnlyFragment_MembersInjector implements MembersInjector<PasswordOnlyFragment> {
  private final Provider<PasswordOnlyPresenter> mPresenterProvider;

  private final Provider<GuideRegisterController> mGuideRegisterControllerProvider;

  public PasswordOnlyFragment_MembersInjector(
      Provider<PasswordOnlyPresenter> mPresenterProvider,
      Provider<GuideRegisterController> mGuideRegisterControllerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGuideRegisterControllerProvider = mGuideRegisterControllerProvider;
  }

  public static MembersInjector<PasswordOnlyFragment> create(
      Provider<PasswordOnlyPresenter> mPresenterProvider,
      Provider<GuideRegisterController> mGuideRegisterControllerProvider) {
    return new PasswordOnlyFragment_MembersInjector(mPresenterProvider, mGuideRegisterControllerProvider);
  }

  @Override
  public void injectMembers(PasswordOnlyFragment instance) {
    // Every call to injectMembers calls get() on both providers anew, so a reinjected fragment
    // receives whatever they hand out then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMGuideRegisterController(instance, mGuideRegisterControllerProvider.get());
  }

  public static void injectMGuideRegisterController(PasswordOnlyFragment instance,
      GuideRegisterController mGuideRegisterController) {
    // Direct field write, possible only because mGuideRegisterController is package-private and
    // this class sits in the same package.
    instance.mGuideRegisterController = mGuideRegisterController;
  }
}
