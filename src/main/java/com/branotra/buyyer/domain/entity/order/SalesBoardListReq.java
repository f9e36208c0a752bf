/*
 * Query bean for a paged sales list. It filters by user, shop, order status and a time range, and
 * sorts by amount. Every setter returns this, so calls chain.
 */
package com.branotra.buyyer.domain.entity.order;

public class SalesBoardListReq {

    private int pageNum;
    private int pageSize;
    private String userId;
    private String shopId;
    private String orderStatus;
    private String startTime;
    private String endTime;
    private String amountSort;

    /**
     * Chaining example: new SalesBoardListReq().setPageNum(1).setPageSize(20) fills two fields and
     * returns the same object. Ints left unset stay 0 and strings left unset stay null.
     */
    public SalesBoardListReq setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SalesBoardListReq setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SalesBoardListReq setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SalesBoardListReq setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public SalesBoardListReq setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    /**
     * Times and the sort key are plain strings, carried in whatever format the caller supplies.
     */
    public SalesBoardListReq setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public SalesBoardListReq setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public SalesBoardListReq setAmountSort(String amountSort) {
        this.amountSort = amountSort;
        return this;
    }
}
