/*
 * Adds an order count and an order amount to the fields of BaseSNRDResponse. The amount is a
 * BigDecimal, so money values carry no binary floating-point rounding.
 */
package com.branotra.buyyer.domain.entity.order.req;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;

import java.math.BigDecimal;

/**
 * 今日订单数量、交易金额 of the logged-in buyer.
 */
public class OrderTotadyResp extends BaseSNRDResponse {
    private int orderCount;
    private BigDecimal orderAmount;

    public int getOrderCount() {
        return orderCount;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }
}
