/*
 * Opens the screen that fits an order, either from details already loaded or by fetching them by
 * id first. The id path runs OrderDetailUseCase with a subscriber that shows loading, reports
 * errors through the IView and, on success, hands the response to the details path. The details
 * path chooses one of four fragments, first by delete status and then by order status, and
 * launches it in CommonActivity.
 */
package com.branotra.buyyer.presentation.module.order;

import android.app.Activity;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.domain.define.PublicDefine;
import com.branotra.buyyer.domain.entity.order.req.OrderDetailReq;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.interactor.order.OrderDetailUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.order.fragments.NoPayOrderFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.NotFundOrderFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderDetailFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OtherPeopleOrderFragment;

import snrd.com.common.data.util.ExceptionUtil;
import snrd.com.common.presentation.base.IView;

public class OrderProcess implements IOrderProcesser {

    private IView mIView;
    private Activity mActivity;
    /**
     * Built when the object is created, so App's component must already be set up by then.
     */
    private OrderDetailUseCase mOrderDetailUseCase = new OrderDetailUseCase(App.getInstance().getAppComponent().provideOrderRepository());
    /**
     * One request object is reused, and its order id is overwritten on each fetch.
     */
    private OrderDetailReq req = new OrderDetailReq();

    @Override
    public void process(final Activity mActivity, final IView mIView, String orderId, final boolean useBuyerNameNow) {
        this.mActivity = mActivity;
        this.mIView = mIView;
        req.setSalesOrderId(orderId);
        // Inside this subscriber mIView and mActivity refer to the final parameters, not to the
        // fields.
        mOrderDetailUseCase.execute(req, new NeedLoginBaseSubscriber<OrderDetailResp>() {

            @Override
            protected void onStart() {
                super.onStart();
                if (mIView != null) {
                    mIView.showLoading();
                }
            }

            @Override
            protected void onNeedProcessError(Throwable e) {
                // Loading is hidden after the error message is shown; with no IView neither
                // happens.
                if (mIView != null) {
                    mIView.showError(ExceptionUtil.stringFromException(e));
                    mIView.hideLoading();
                }
            }

            @Override
            public void onNext(OrderDetailResp orderDetailResp) {
                // With no IView a successful response is dropped and no screen opens.
                if (mIView != null) {
                    mIView.hideLoading();
                    OrderProcess.this.process(mActivity, mIView, orderDetailResp, useBuyerNameNow);
                }
            }
        });
    }

    //deleteStatus == 1 订单不存在

    //deleteStatus == 2 他人的订单

    //orderStatus == 0 订单没支付

    @Override
    public void process(Activity mActivity, IView mIView, OrderDetailResp orderDetailResp, boolean useBuyerNameNow) {
        this.mActivity = mActivity;
        this.mIView = mIView;

        // Delete status is checked before order status, so a deleted unpaid order opens the
        // not-found screen. useBuyerNameNow reaches only the two delete-status screens.
        if (orderDetailResp.getDeleteStatus() == 1) {
            CommonActivity.lanuch(mActivity, NotFundOrderFragment.newIntent(orderDetailResp, useBuyerNameNow));
        } else if (orderDetailResp.getDeleteStatus() == 2) {
            CommonActivity.lanuch(mActivity, OtherPeopleOrderFragment.newIntent(orderDetailResp, useBuyerNameNow));
        } else if (orderDetailResp.getOrderStatus() == PublicDefine.OrderStatus.NOPAY) {
            CommonActivity.lanuch(mActivity, NoPayOrderFragment.newIntent(orderDetailResp));
        } else {
            CommonActivity.lanuch(mActivity, OrderDetailFragment.newIntent(orderDetailResp));
        }
    }
}
