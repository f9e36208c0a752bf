/*
 * Request bean naming, by id, the sales order whose details are fetched.
 */
package com.branotra.buyyer.domain.entity.order.req;

public class OrderDetailReq {

    private String salesOrderId;

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public String getSalesOrderId() {
        return salesOrderId;
    }
}
