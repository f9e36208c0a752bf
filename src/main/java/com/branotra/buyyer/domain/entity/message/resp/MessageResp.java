/*
 * Wraps the fields of BaseSNRDResponse with an unread total and a page of Message rows.
 * UnreadMessageChannel reads only getUnReadCount, which is why it asks for a page of size 1.
 */
package com.branotra.buyyer.domain.entity.message.resp;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;

import java.util.List;

/**
 * The buyer's unread count and one page of messages, newest first.
 */
public class MessageResp extends BaseSNRDResponse {
    /**
     * A value of 0 means no notification: UnreadMessageChannel notifies only when this is above 0.
     */
    private int unReadCount;
    /**
     * Nothing initializes this list, so getMessages returns null unless the response filled it.
     */
    private List<Message> messages;

    public int getUnReadCount() {
        return unReadCount;
    }

    public List<Message> getMessages() {
        return messages;
    }

    /**
     * One message; readStatus 0 unread, 1 read; createTime "yyyy-MM-dd HH:mm:ss".
     */
    public static class Message {
        private String title;
        private String content;
        private String createTime;
        private int readStatus;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadStatus() {
            return readStatus;
        }
    }
}
