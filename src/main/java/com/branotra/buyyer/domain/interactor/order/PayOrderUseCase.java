/*
 * Pays for an order by passing a PayOrderReq to IOrderRepository.payOrder and returning its
 * PayOrderResp stream through the BaseUseCase hook.
 */
package com.branotra.buyyer.domain.interactor.order;

import com.branotra.buyyer.domain.entity.pay.req.PayOrderReq;
import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;
import com.branotra.buyyer.domain.repositry.IOrderRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

public class PayOrderUseCase extends BaseUseCase<PayOrderResp,PayOrderReq> {
    private final IOrderRepository repository;
    @Inject
    public PayOrderUseCase(IOrderRepository repository){
        this.repository=repository;
    }
    @Override
    protected Flowable<PayOrderResp> buildUseCaseObservable(PayOrderReq payOrderReq) {
        return repository.payOrder(payOrderReq);
    }
}
