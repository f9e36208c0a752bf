/*
 * Contract for order operations: list and detail queries, confirming receipt, paying, deleting,
 * and today's order figures. Confirming receipt returns an OrderDetailResp rather than a bare
 * status, payment returns PayOrderResp, and deletion returns the generic BaseSNRDResponse.
 */
package com.branotra.buyyer.domain.repositry;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.order.req.ConfirmOrderReq;
import com.branotra.buyyer.domain.entity.order.req.DelOrderReq;
import com.branotra.buyyer.domain.entity.order.req.OrderDetailReq;
import com.branotra.buyyer.domain.entity.order.req.OrderListReq;
import com.branotra.buyyer.domain.entity.order.req.OrderTotadyResp;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.entity.order.resp.OrderListResp;
import com.branotra.buyyer.domain.entity.pay.req.PayOrderReq;
import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;

import io.reactivex.Flowable;

/**
 * getTodayOrderTotal takes no parameter, so the period it covers is fixed by the implementation;
 * in the code shown, TodayOrderTotalUseCase calls it.
 */
public interface IOrderRepository {

    //获取订单列表
    Flowable<OrderListResp> getOrderList(OrderListReq params);
    //获取订单详情
    Flowable<OrderDetailResp> getOrderDetail(OrderDetailReq params);

    //确认收货
    Flowable<OrderDetailResp> confirmOrder(ConfirmOrderReq params);

    //支付订单
    Flowable<PayOrderResp> payOrder(PayOrderReq params);

    //删除订单
    Flowable<BaseSNRDResponse> delOrder(DelOrderReq params);


    // 获取订单交易情况 今日订单数量、交易金额
    Flowable<OrderTotadyResp> getTodayOrderTotal();

}
