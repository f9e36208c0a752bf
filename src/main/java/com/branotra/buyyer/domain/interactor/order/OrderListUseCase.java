/*
 * Lists orders by handing an OrderListReq to IOrderRepository.getOrderList and returning its
 * OrderListResp stream through the BaseUseCase hook.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.domain.entity.order.req.OrderListReq;
import com.branotra.buyyer.domain.entity.order.resp.OrderListResp;
import com.branotra.buyyer.domain.repositry.IOrderRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class OrderListUseCase extends BaseUseCase<OrderListResp,OrderListReq> {
    private final IOrderRepository repository;
    @Inject
    public OrderListUseCase(IOrderRepository repository){
        this.repository=repository;
    }
    @Override
    protected Flowable<OrderListResp> buildUseCaseObservable(OrderListReq req) {
        return repository.getOrderList(req);
    }
}
