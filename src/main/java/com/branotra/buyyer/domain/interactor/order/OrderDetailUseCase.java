/*
 * Loads one order's details by passing an OrderDetailReq to IOrderRepository.getOrderDetail and
 * returning the OrderDetailResp stream through the BaseUseCase hook.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.domain.entity.order.req.OrderDetailReq;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.repositry.IOrderRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class OrderDetailUseCase extends BaseUseCase<OrderDetailResp,OrderDetailReq> {
    private final IOrderRepository repository;
    @Inject
    public OrderDetailUseCase(IOrderRepository repository){
        this.repository=repository;
    }
    @Override
    protected Flowable<OrderDetailResp> buildUseCaseObservable(OrderDetailReq orderDetailReq) {
        return repository.getOrderDetail(orderDetailReq);
    }
}
