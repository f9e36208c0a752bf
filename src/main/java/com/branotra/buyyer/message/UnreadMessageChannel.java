package com.branotra.buyyer.message;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.data.exception.SDEXception;
import com.branotra.buyyer.domain.entity.message.req.MessageReq;
import com.branotra.buyyer.message.schedule.Job;

import snrd.com.common.data.util.LoggerUtil;
import snrd.common.messager.MessageCenter;
import snrd.common.messager.model.BaseMessageModel;

/**
 * Asks the server for the buyer's unread messages every 30 seconds, first 3 seconds after login
 * (once the main screen has registered), and notifies MsgStatuChange with the unread count when
 * there are any.
 */
public class UnreadMessageChannel extends BaseMessageChannel {

    @Override
    public Job[] generateJob() {
        return new Job[]{new Job(3, true, 30, () -> {
            MessageReq req = new MessageReq();
            req.setPageNum(1);
            req.setPageSize(1);
            // The repository is read at each run: logOut rebuilds the app component.
            App.getInstance().getAppComponent().provideMessageRepository().getMessage(req).subscribe(resp -> {
                if (resp.getUnReadCount() > 0) {
                    notifyModel(new BaseMessageModel<>(MessageCenter.MsgStatuChange, resp.getUnReadCount()));
                }
            }, e -> {
                if (e instanceof SDEXception) {
                    handleSDException((SDEXception) e);
                } else {
                    LoggerUtil.e("SDLog----UnreadMessageChannel", e);
                }
            });
        })};
    }
}
