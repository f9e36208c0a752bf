/*
 * Request body for one page of the bill list. Of its fields only pageNum can be read back; the
 * others have setters only and are filled before sending.
 */
package com.branotra.buyyer.domain.entity.order.req;

/**
 * One page of the bill list with its filters; an empty string means no filter.
 */
public class OrderListReq {
    private int pageNum;
    private int pageSize;
    /**
     * Like the other filter strings, this stays null until its setter runs, and the ints stay 0.
     */
    private String startTime;
    private String endTime;
    private String orderStatus;
    private String orderType;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
