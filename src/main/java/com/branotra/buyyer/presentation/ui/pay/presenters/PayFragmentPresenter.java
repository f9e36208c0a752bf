/*
 * Sends a pay-order request for one sales order and reports the outcome to the attached view.
 * doPay fills a shared request object with the order id and the app's device token. It then runs
 * the injected use case with a subscriber. On start the subscriber shows loading. On failure it
 * hides loading and shows the processed error message. On success it hides loading, passes the
 * response to the view and posts it on the default RxBus. Each callback checks isAttach first, so
 * a detached view gets nothing.
 */
package com.branotra.buyyer.presentation.ui.pay.presenters;

import androidx.annotation.NonNull;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.domain.entity.pay.req.PayOrderReq;
import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;
import com.branotra.buyyer.domain.interactor.order.PayOrderUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.pay.contracts.PayFragmentContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;

import javax.inject.Inject;

import snrd.com.common.domain.bus.RxBus;
import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

public class PayFragmentPresenter<V extends IView & PayFragmentContract.View> extends BasePresenter<V> implements PayFragmentContract.Presenter {

    @Inject
    PayOrderUseCase mPayOrderUseCase;

    /**
     * Every doPay call reuses this one request, overwriting its order id and device token before
     * executing it.
     */
    PayOrderReq mPayOrderReq = new PayOrderReq();

    @Inject
    public PayFragmentPresenter() {
    }

    @Override
    public void doPay(@NonNull String salesOrderId) {
        mPayOrderReq.setSalesOrderId(salesOrderId);
        mPayOrderReq.setDeviceToken(App.getInstance().getDeviceToken());
        mPayOrderUseCase.execute(mPayOrderReq, new NeedLoginBaseSubscriber<PayOrderResp>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            protected void onNeedProcessError(Throwable e) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showError(ExceptionUtils.processException(e));
                }
            }

            @Override
            public void onNext(PayOrderResp resp) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.paySucc(resp);
                    // The post sits inside the isAttach check, so when the view is detached other
                    // bus listeners also never hear of the payment.
                    RxBus.getDefault().post(resp);
                }
            }
        });
    }
}
