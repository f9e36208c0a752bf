/*
 * Loads one order's details and deletes an order for a view that implements the order-detail
 * contract, running each request through an injected use case. Each call fills a request object
 * held by the presenter and passes it to the use case with a login-aware subscriber. That
 * subscriber shows loading when the request starts, then hides it and reports either the result or
 * a message built from the error. Every view call is guarded by isAttach(), so a callback that
 * arrives after the view has detached leaves the view untouched.
 */
package com.branotra.buyyer.presentation.ui.order.presenter;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.order.req.DelOrderReq;
import com.branotra.buyyer.domain.entity.order.req.OrderDetailReq;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.interactor.order.DelOrderUseCase;
import com.branotra.buyyer.domain.interactor.order.OrderDetailUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderDetailContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;

import javax.inject.Inject;

import snrd.com.common.domain.bus.RxBus;
import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

public class OrderDetailFragmentPresenter<V extends IView & OrderDetailContract.View> extends BasePresenter<V> implements OrderDetailContract.Presenter {

    /**
     * One request object is kept for the presenter's whole life; getOrderDetail overwrites its
     * order id on each call instead of building a new one.
     */
    private OrderDetailReq req;

    @Inject OrderDetailUseCase mOrderDetailUseCase;
    @Inject DelOrderUseCase mDelOrderUseCase;

    /**
     * Created on the first del call and reused afterwards, so each call overwrites its order id;
     * the same instance is what gets posted on the bus after a successful delete.
     */
    private DelOrderReq mDelReq;
    @Inject
    public OrderDetailFragmentPresenter() {
        req = new OrderDetailReq();
    }

    /**
     * The loading indicator is shown from onStart and hidden on both the success path and the
     * error path, so it does not stay up whichever way the request ends.
     */
    @Override
    public void getOrderDetail(String orderId) {
        req.setSalesOrderId(orderId);
        mOrderDetailUseCase.execute(req, new NeedLoginBaseSubscriber<OrderDetailResp>(){
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            protected void onNeedProcessError(Throwable e) {
                // Errors that reach this hook are turned into a displayable message by
                // ExceptionUtils before being shown.
                if (isAttach()) {
                    mView.hideLoading();
                    mView.showError(ExceptionUtils.processException(e));
                }
            }

            @Override
            public void onNext(OrderDetailResp data) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.getOrderDetailSucc(data);
                }
            }
        });
    }

    /**
     * Deletes the order with the given id. On success it broadcasts the request before updating
     * the view, and on failure it reports through delFail rather than showError.
     */
    @Override
    public void del(String orderId) {
        if(mDelReq==null) {
            mDelReq = new DelOrderReq();
        }
        mDelReq.setSalesOrderId(orderId);
        mDelOrderUseCase.execute(mDelReq, new NeedLoginBaseSubscriber<BaseSNRDResponse>(){
            @Override
            protected void onStart() {
                super.onStart();
                if(isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            protected void onNeedProcessError(Throwable e) {
                if(isAttach()) {
                    mView.hideLoading();
                    mView.delFail(ExceptionUtils.processException(e));
                }
            }

            @Override
            public void onNext(BaseSNRDResponse data) {
                // Posts the same DelOrderReq instance, which carries the deleted order id, on the
                // default RxBus, also after the view has detached, so other screens drop the order.
                RxBus.getDefault().post(mDelReq);
                if(isAttach()) {
                    mView.hideLoading();
                    mView.delSucc();
                }
            }
        });
    }
}
