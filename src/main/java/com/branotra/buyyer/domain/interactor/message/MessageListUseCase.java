/*
 * Fetches messages by passing a MessageReq to IMessageRepository.getMessage and exposing the
 * MessageResp stream through the BaseUseCase hook, so message screens reach the repository only
 * through this class.
 */
package com.branotra.buyyer.domain.interactor.message;

import com.branotra.buyyer.domain.entity.message.req.MessageReq;
import com.branotra.buyyer.domain.entity.message.resp.MessageResp;
import com.branotra.buyyer.domain.repositry.IMessageRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class MessageListUseCase extends BaseUseCase<MessageResp,MessageReq> {
    private final IMessageRepository repository;
    @Inject
    public MessageListUseCase(IMessageRepository repository){
        this.repository=repository;
    }
    @Override
    protected Flowable<MessageResp> buildUseCaseObservable(MessageReq messageReq) {
        return repository.getMessage(messageReq);
    }
}
