package com.branotra.buyyer.presentation.ui.message.contracts;

import com.branotra.buyyer.domain.entity.message.resp.MessageResp;

import java.util.List;

public interface MessageContract {
    interface Presenter {
        /**
         * Loads the first page, then marks every message read.
         */
        void getMessages();
    }

    interface View {
        void showMessages(List<MessageResp.Message> messages);
    }
}
