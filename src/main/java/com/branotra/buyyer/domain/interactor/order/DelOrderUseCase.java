/*
 * Deletes an order by passing a DelOrderReq to IOrderRepository.delOrder and exposing the
 * BaseSNRDResponse stream through the BaseUseCase hook.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.order.req.DelOrderReq;
import com.branotra.buyyer.domain.repositry.IOrderRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class DelOrderUseCase extends BaseUseCase<BaseSNRDResponse,DelOrderReq>{
    private final IOrderRepository repository;
    @Inject
    public DelOrderUseCase(IOrderRepository repository){
        this.repository=repository;
    }
    @Override
    protected Flowable<BaseSNRDResponse> buildUseCaseObservable(DelOrderReq delOrderReq) {
        return repository.delOrder(delOrderReq);
    }
}
