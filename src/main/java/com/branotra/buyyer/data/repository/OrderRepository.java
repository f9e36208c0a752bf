/*
 * Forwards order queries and actions to the injected ISNRDService and returns each reply as a
 * Flowable composed with the shared normalTransformer. Methods taking a request object wrap it in
 * a BaseSNRDRequest first; getTodayOrderTotal sends no body.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.domain.entity.order.req.ConfirmOrderReq;
import com.branotra.buyyer.domain.entity.order.req.DelOrderReq;
import com.branotra.buyyer.domain.entity.order.req.OrderDetailReq;
import com.branotra.buyyer.domain.entity.order.req.OrderListReq;
import com.branotra.buyyer.domain.entity.order.req.OrderTotadyResp;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.entity.order.resp.OrderListResp;
import com.branotra.buyyer.domain.entity.pay.req.PayOrderReq;
import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;
import com.branotra.buyyer.domain.repositry.IOrderRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.data.util.RxTransformerUtil;

public class OrderRepository implements IOrderRepository {

    @Inject
    ISNRDService api;

    @Inject
    public OrderRepository() {
    }

    @Override
    public Flowable<OrderTotadyResp> getTodayOrderTotal() {
        // The repository name differs from the service name here: getTodayOrderTotal is backed by
        // api.salesOrderToday, so trace that method when following this call.
        return api.salesOrderToday().compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<OrderListResp> getOrderList(OrderListReq reqData) {
        return api.getOrderList(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<OrderDetailResp> getOrderDetail(OrderDetailReq reqData) {
        return api.getOrderDetail(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<BaseSNRDResponse> delOrder(DelOrderReq reqData) {
        // Deleting returns only the generic BaseSNRDResponse, with no order payload.
        return api.delOrder(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<OrderDetailResp> confirmOrder(ConfirmOrderReq reqData) {
        // Confirming an order yields an OrderDetailResp, the same type getOrderDetail returns, so
        // callers can handle the result with the same detail handling.
        return api.confirmOrder(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<PayOrderResp> payOrder(PayOrderReq reqData) {
        // Payment passes a PayOrderReq and yields a PayOrderResp from the pay entity package.
        return api.payOrder(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }
}
