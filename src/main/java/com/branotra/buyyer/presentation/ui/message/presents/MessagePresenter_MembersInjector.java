/*
 * Sets the injected fields of an existing MessagePresenter: first the Context through
 * BasePresenter_MembersInjector, then the list and status use cases through its own static
 * setters. MessagePresenter_Factory calls those same static setters, so both creation paths assign
 * the same fields in the same order. Providers are read on every injectMembers call and nothing is
 * cached here.
 */
package com.branotra.buyyer.presentation.ui.message.presents;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.message.MessageListUseCase;
import com.branotra.buyyer.domain.interactor.message.MessageUpdateStatusUseCase;
import com.branotra.buyyer.presentation.ui.message.contracts.MessageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

/**
 * 消息列表
 */
public final class MessagePresenter_MembersInjector<V extends IView & MessageContract.View>
  implements MembersInjector<MessagePresenter<V>> {
  private final Provider<Context> mContextProvider;

  private final Provider<MessageListUseCase> mMessageListUseCaseProvider;

  private final Provider<MessageUpdateStatusUseCase> messageUpdateStatusUseCaseProvider;

  public MessagePresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<MessageListUseCase> mMessageListUseCaseProvider,
      Provider<MessageUpdateStatusUseCase> messageUpdateStatusUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mMessageListUseCaseProvider = mMessageListUseCaseProvider;
    this.messageUpdateStatusUseCaseProvider = messageUpdateStatusUseCaseProvider;
  }

  /**
   * Generic, so one injector works for presenters bound to any view type that meets both bounds.
   */
  public static <V extends IView & MessageContract.View> MembersInjector<MessagePresenter<V>> create(
      Provider<Context> mContextProvider,
      Provider<MessageListUseCase> mMessageListUseCaseProvider,
      Provider<MessageUpdateStatusUseCase> messageUpdateStatusUseCaseProvider) {
    return new MessagePresenter_MembersInjector<V>(mContextProvider, mMessageListUseCaseProvider,
        messageUpdateStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(MessagePresenter<V> instance) {
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMMessageListUseCase(instance, mMessageListUseCaseProvider.get());
    injectMessageUpdateStatusUseCase(instance, messageUpdateStatusUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so MessagePresenter has to keep it non-private and in this package
   * for this to compile.
   */
  public static <V extends IView & MessageContract.View> void injectMMessageListUseCase(
      MessagePresenter<V> instance, MessageListUseCase mMessageListUseCase) {
    instance.mMessageListUseCase = mMessageListUseCase;
  }

  /**
   * Same direct write for the status use case. markAllRead depends on it being set before any list
   * response arrives.
   */
  public static <V extends IView & MessageContract.View> void injectMessageUpdateStatusUseCase(
      MessagePresenter<V> instance, MessageUpdateStatusUseCase messageUpdateStatusUseCase) {
    instance.messageUpdateStatusUseCase = messageUpdateStatusUseCase;
  }
}
