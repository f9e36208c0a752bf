/*
 * Confirms a scanned sales order and then moves the user on to their order list. It sends a
 * confirm-order request for the logged-in customer, using the sales order id from the scan
 * parameters, and shows a loading view while the request runs. On success it opens the order list
 * and passes the returned order detail to the order module's processor. It then leaves the current
 * screen. The request and use case are built once in the constructor and reused, with only the
 * order id changed per call.
 */
package com.branotra.buyyer.presentation.module.scanner.processer;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.domain.entity.order.req.ConfirmOrderReq;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.interactor.order.ConfirmOrderUseCase;
import com.branotra.buyyer.presentation.base.BaseActivity;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.module.scanner.ScannerManager;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderListFragment;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;
import com.branotra.buyyer.presentation.view.ToastUtils;

import snrd.com.common.presentation.base.IView;

public class OrderProcess extends ScannerManager.BaseProcess<OrderProcess.OrderProcessParam> {
    private ConfirmOrderUseCase mConfirmOrderUseCase;
    private BaseActivity mActivity;
    private IView mIView;
    /**
     * Reused for every call; the customer id is set once in the constructor and only the sales
     * order id is overwritten each time.
     */
    private ConfirmOrderReq req = new ConfirmOrderReq();
    /**
     * Created on the first successful response and reused afterwards.
     */
    private com.branotra.buyyer.presentation.module.order.OrderProcess orderProcess;

    public OrderProcess() {
        req.setCustomerId(App.getInstance().getAppComponent().provideLoginUserInfo().getCustomerId());
        mConfirmOrderUseCase = new ConfirmOrderUseCase(App.getInstance().getAppComponent().provideOrderRepository());
    }

    @Override
    public Class<OrderProcessParam> needParams() {
        return OrderProcessParam.class;
    }

    @Override
    public Exception process(@NonNull Activity activity, IView iView, OrderProcessParam param) {
        // The cast requires callers to pass a BaseActivity; any other Activity throws
        // ClassCastException here.
        mActivity = (BaseActivity) activity;
        mIView = iView;
        // A missing param or empty id returns an exception before any request starts; otherwise
        // null is returned and the outcome arrives later through the subscriber.
        if (param == null || TextUtils.isEmpty(param.salesOrderId)) {
            return new Exception("参数不全");
        }
        req.setSalesOrderId(param.salesOrderId);

        mConfirmOrderUseCase.execute(req, new NeedLoginBaseSubscriber<OrderDetailResp>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (mIView != null) mIView.showLoading();
            }

            @Override
            protected void onNeedProcessError(Throwable e) {
                // The error toast and hiding the loading view both happen only when a view was
                // supplied.
                if (mIView != null) {
                    ToastUtils.showError(mActivity, ExceptionUtils.processException(e));
                    mIView.hideLoading();
                }
            }

            @Override
            public void onNext(OrderDetailResp orderDetailResp) {
                if (mIView != null) {
                    mIView.hideLoading();
                }
                if (orderProcess == null) {
                    orderProcess = new com.branotra.buyyer.presentation.module.order.OrderProcess();
                }
                // Order matters: open the list, hand the detail to the order processor, then back
                // out of this screen.
                CommonActivity.lanuch(mActivity, new OrderListFragment());
                orderProcess.process(mActivity, mIView, orderDetailResp, false);
                mActivity.onBackPressed();
            }
        });
        return null;
    }

    @Override
    public void dispose() {
        mConfirmOrderUseCase.dispose();
    }

    public static class OrderProcessParam {
        String salesOrderId;
    }
}
