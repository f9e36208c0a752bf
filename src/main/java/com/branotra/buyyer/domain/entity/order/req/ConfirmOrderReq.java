/*
 * Request naming a sales order and a customer for confirmation, plus an isAft flag byte.
 */
package com.branotra.buyyer.domain.entity.order.req;

public class ConfirmOrderReq {

    private String salesOrderId;
    /**
     * Starts at 1, so a request built without calling setIsAft carries 1.
     */
    private byte isAft = 1;
    private String customerId;

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public byte getIsAft() {
        return isAft;
    }

    public void setIsAft(byte isAft) {
        this.isAft = isAft;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
