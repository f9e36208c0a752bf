/*
 * Fills a MessageNotificationFragment from Dagger providers. The presenter goes in through the
 * base-fragment injector, and then the account is written straight into its field. Both providers
 * are asked again on each injectMembers call, so whether the instances are shared depends on how
 * each provider is bound.
 */
package com.branotra.buyyer.presentation.ui.message.fragments;

import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.base.BaseFragment_MembersInjector;
import com.branotra.buyyer.presentation.ui.message.presents.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotificationFragment_MembersInjector implements MembersInjector<MessageNotificationFragment> {
  /**
   * Yields a presenter typed to this fragment, which BaseFragment_MembersInjector stores on the
   * base class.
   */
  private final Provider<MessagePresenter<MessageNotificationFragment>> mPresenterProvider;

  private final Provider<LoginUserInfoResp> accountProvider;

  public MessageNotificationFragment_MembersInjector(Provider<MessagePresenter<MessageNotificationFragment>> mPresenterProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<MessageNotificationFragment> create(Provider<MessagePresenter<MessageNotificationFragment>> mPresenterProvider,
      Provider<LoginUserInfoResp> accountProvider) {
    return new MessageNotificationFragment_MembersInjector(mPresenterProvider, accountProvider);
  }

  @Override
  public void injectMembers(MessageNotificationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Writes the field directly, so account must stay visible to this package. Components can also
   * call this alone.
   */
  public static void injectAccount(MessageNotificationFragment instance, LoginUserInfoResp account) {
    instance.account = account;
  }
}
