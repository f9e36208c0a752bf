package com.branotra.buyyer.domain.entity.message.req;

/**
 * One page of the buyer's messages; pageNum starts at 1.
 */
public class MessageReq {
    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
