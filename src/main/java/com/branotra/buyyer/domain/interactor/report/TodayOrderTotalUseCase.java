/*
 * Use case that streams today's order count and amount. BaseUseCase calls buildUseCaseObservable,
 * which takes no parameter (Void) and hands the request straight to the injected order repository.
 */
package com.branotra.buyyer.domain.interactor.report;

import com.branotra.buyyer.domain.entity.order.req.OrderTotadyResp;
import com.branotra.buyyer.domain.repositry.IOrderRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.domain.interactor.BaseUseCase;

// 今日订单总览
public class TodayOrderTotalUseCase extends BaseUseCase<OrderTotadyResp, Void> {
    private final IOrderRepository repository;


    @Inject
    public TodayOrderTotalUseCase(IOrderRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<OrderTotadyResp> buildUseCaseObservable(Void param) {

        // The Void param is ignored, and the repository stream is returned unchanged, with no
        // caching or mapping here.
        return repository.getTodayOrderTotal();
    }
}
