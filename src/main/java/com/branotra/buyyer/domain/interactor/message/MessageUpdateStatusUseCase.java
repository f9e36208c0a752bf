/*
 * Asks IMessageRepository to update message read status and returns the BaseSNRDResponse stream
 * through the BaseUseCase hook, taking no real input.
 */
package com.branotra.buyyer.domain.interactor.message;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.repositry.IMessageRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class MessageUpdateStatusUseCase extends BaseUseCase<BaseSNRDResponse,Void> {
    private final IMessageRepository repository;
    @Inject
    public MessageUpdateStatusUseCase(IMessageRepository repository){
        this.repository=repository;
    }
    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(Void aVoid) {
        return repository.updateMessageReadStatus();
    }
}
