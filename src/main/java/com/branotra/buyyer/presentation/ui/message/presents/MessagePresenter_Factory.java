/*
 * Builds fully injected MessagePresenter instances for Dagger. Each get() calls the no-arg
 * constructor, then sets the Context through the base presenter's injector and the two use cases
 * through MessagePresenter_MembersInjector's static setters. Every call makes a new presenter and
 * asks each provider once. newInstance skips all injection, so the presenter it returns has null
 * use cases until it is injected separately.
 */
package com.branotra.buyyer.presentation.ui.message.presents;

import android.content.Context;

import com.branotra.buyyer.domain.interactor.message.MessageListUseCase;
import com.branotra.buyyer.domain.interactor.message.MessageUpdateStatusUseCase;
import com.branotra.buyyer.presentation.ui.message.contracts.MessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import snrd.com.common.presentation.base.BasePresenter_MembersInjector;
import snrd.com.common.presentation.base.IView;

/**
 * 消息列表
 */
public final class MessagePresenter_Factory<V extends IView & MessageContract.View>
  implements Factory<MessagePresenter<V>> {
  /**
   * Supplies the Context held by BasePresenter, not a field declared in MessagePresenter.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<MessageListUseCase> mMessageListUseCaseProvider;

  private final Provider<MessageUpdateStatusUseCase> messageUpdateStatusUseCaseProvider;

  public MessagePresenter_Factory(Provider<Context> mContextProvider,
      Provider<MessageListUseCase> mMessageListUseCaseProvider,
      Provider<MessageUpdateStatusUseCase> messageUpdateStatusUseCaseProvider) {
    this.mContextProvider = mContextProvider;
    this.mMessageListUseCaseProvider = mMessageListUseCaseProvider;
    this.messageUpdateStatusUseCaseProvider = messageUpdateStatusUseCaseProvider;
  }

  @Override
  public MessagePresenter<V> get() {
    MessagePresenter<V> instance = new MessagePresenter<V>();
    // The base-class field is set first, then the subclass fields, in the same order injectMembers
    // uses.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    MessagePresenter_MembersInjector.injectMMessageListUseCase(instance, mMessageListUseCaseProvider.get());
    MessagePresenter_MembersInjector.injectMessageUpdateStatusUseCase(instance, messageUpdateStatusUseCaseProvider.get());
    return instance;
  }

  /**
   * The caller picks V, so one factory serves any view that meets both bounds.
   */
  public static <V extends IView & MessageContract.View> MessagePresenter_Factory<V> create(
      Provider<Context> mContextProvider,
      Provider<MessageListUseCase> mMessageListUseCaseProvider,
      Provider<MessageUpdateStatusUseCase> messageUpdateStatusUseCaseProvider) {
    return new MessagePresenter_Factory<V>(mContextProvider, mMessageListUseCaseProvider,
        messageUpdateStatusUseCaseProvider);
  }

  public static <V extends IView & MessageContract.View> MessagePresenter<V> newInstance() {
    return new MessagePresenter<V>();
  }
}
