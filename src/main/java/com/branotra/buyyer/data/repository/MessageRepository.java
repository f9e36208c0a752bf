/*
 * Reads messages and updates their read status through the injected ISNRDService, composing both
 * results with the shared normalTransformer; api must be injected before either method runs.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.domain.entity.message.req.MessageReq;
import com.branotra.buyyer.domain.entity.message.resp.MessageResp;
import com.branotra.buyyer.domain.repositry.IMessageRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.data.util.RxTransformerUtil;

public class MessageRepository implements IMessageRepository {

    @Inject
    ISNRDService api;

    @Inject
    public MessageRepository() {
    }

    @Override
    public Flowable<MessageResp> getMessage(MessageReq reqData) {
        return api.getMessage(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<BaseSNRDResponse> updateMessageReadStatus() {
        // Takes no argument and sends no request envelope, unlike getMessage, which wraps its
        // MessageReq in a BaseSNRDRequest.
        return api.updateMessageReadStatus().compose(RxTransformerUtil.normalTransformer());
    }

}
