/*
 * Confirms an order by passing a ConfirmOrderReq to IOrderRepository.confirmOrder and returning
 * its OrderDetailResp stream through the BaseUseCase hook, so confirming yields order detail data.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.domain.entity.order.req.ConfirmOrderReq;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.repositry.IOrderRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class ConfirmOrderUseCase extends BaseUseCase<OrderDetailResp,ConfirmOrderReq> {
    private final IOrderRepository repository;
    @Inject
    public ConfirmOrderUseCase(IOrderRepository repository){
        this.repository=repository;
    }
    @Override
    protected Flowable<OrderDetailResp> buildUseCaseObservable(ConfirmOrderReq confirmOrderReq) {
        return repository.confirmOrder(confirmOrderReq);
    }
}
