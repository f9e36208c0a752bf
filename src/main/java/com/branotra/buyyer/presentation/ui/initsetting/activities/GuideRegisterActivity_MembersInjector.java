/*
 * Fills the injectable fields of a GuideRegisterActivity. injectMembers pulls one CommonPresenter
 * and one GuideRegisterController from the two providers and assigns them, the presenter first
 * through the base activity's injector. create is a static factory equivalent to the constructor.
 */
package com.branotra.buyyer.presentation.ui.initsetting.activities;

import com.branotra.buyyer.presentation.base.BaseActivity_MembersInjector;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.buyyer.presentation.ui.initsetting.module.GuideRegisterController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideRegisterActivity_MembersInjector implements MembersInjector<GuideRegisterActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<GuideRegisterController> mControllProvider;

  public GuideRegisterActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider,
      Provider<GuideRegisterController> mControllProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mControllProvider = mControllProvider;
  }

  public static MembersInjector<GuideRegisterActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<GuideRegisterController> mControllProvider) {
    return new GuideRegisterActivity_MembersInjector(mPresenterProvider, mControllProvider);
  }

  @Override
  public void injectMembers(GuideRegisterActivity instance) {
    // Each injection calls get() on both providers again, so the activity receives whatever
    // instances they hand out at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMControll(instance, mControllProvider.get());
  }

  /**
   * Writes the field directly, which works only because mControll is package-private and this
   * class shares its package.
   */
  public static void injectMControll(GuideRegisterActivity instance,
      GuideRegisterController mControll) {
    instance.mControll = mControll;
  }
}
