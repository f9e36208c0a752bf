/*
 * Opens the screen for an order, either from details already loaded or from an order id, passing
 * the useBuyerNameNow flag along.
 */
package com.branotra.buyyer.presentation.module.order;

import android.app.Activity;

import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;

import snrd.com.common.presentation.base.IView;

public interface IOrderProcesser {
    void process(Activity mActivity, IView mIView, OrderDetailResp orderDetailResp, boolean useBuyerNameNow);
    void process(Activity mActivity, IView mIView, String orderId, boolean useBuyerNameNow);
}
