/*
 * Loads one page of messages into the view and, once that page arrives, asks the server to mark
 * messages read. Both requests run through use cases with NeedLoginBaseSubscriber, and errors from
 * either one are passed from onNeedProcessError to the shared fail path.
 */
package com.branotra.buyyer.presentation.ui.message.presents;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.message.req.MessageReq;
import com.branotra.buyyer.domain.entity.message.resp.MessageResp;
import com.branotra.buyyer.domain.interactor.message.MessageListUseCase;
import com.branotra.buyyer.domain.interactor.message.MessageUpdateStatusUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.message.contracts.MessageContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

/**
 * 消息列表：加载第一页后把全部消息标为已读。
 */
public class MessagePresenter<V extends IView & MessageContract.View> extends BasePresenter<V> implements MessageContract.Presenter {

    @Inject
    MessageListUseCase mMessageListUseCase;
    @Inject
    MessageUpdateStatusUseCase messageUpdateStatusUseCase;

    @Inject
    public MessagePresenter() {
    }

    @Override
    public void getMessages() {
        // Always page 1 with 20 items; this method never asks for a later page.
        MessageReq req = new MessageReq();
        req.setPageNum(1);
        req.setPageSize(20);
        mMessageListUseCase.execute(req, new NeedLoginBaseSubscriber<MessageResp>() {
            @Override
            protected void onNeedProcessError(Throwable e) {
                fail(e);
            }

            @Override
            public void onNext(MessageResp data) {
                // The view may have gone away while the request ran; the marking below runs either
                // way.
                if (isAttach()) {
                    mView.showMessages(data.getMessages());
                }
                // Runs only after a successful list response, so a failed load never triggers the
                // status update.
                markAllRead();
            }
        });
    }

    private void markAllRead() {
        // The request argument is null, and the success result is ignored; only failures reach the
        // view.
        messageUpdateStatusUseCase.execute(null, new NeedLoginBaseSubscriber<BaseSNRDResponse>() {
            @Override
            protected void onNeedProcessError(Throwable e) {
                fail(e);
            }

            @Override
            public void onNext(BaseSNRDResponse data) {
            }
        });
    }

    /**
     * Shared error path for both requests. ExceptionUtils turns the throwable into the text shown,
     * and nothing is shown once the view is detached.
     */
    private void fail(Throwable e) {
        if (isAttach()) {
            mView.showError(ExceptionUtils.processException(e));
        }
    }
}
