/*
 * Contract for the message inbox: fetching a message list for a MessageReq and updating read
 * status.
 */
package com.branotra.buyyer.domain.repositry;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.message.req.MessageReq;
import com.branotra.buyyer.domain.entity.message.resp.MessageResp;

import io.reactivex.Flowable;

/**
 * updateMessageReadStatus takes no arguments, so which messages it marks is up to the
 * implementation.
 */
public interface IMessageRepository {

    //获取消息列表
    Flowable<MessageResp> getMessage(MessageReq params);

    //  更新消息读取状态
    Flowable<BaseSNRDResponse> updateMessageReadStatus();
}
