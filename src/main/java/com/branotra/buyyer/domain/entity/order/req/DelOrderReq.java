/*
 * Request bean naming, by id, the sales order to delete. The id starts as null.
 */
package com.branotra.buyyer.domain.entity.order.req;

public class DelOrderReq {

    private String salesOrderId;

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }
}
