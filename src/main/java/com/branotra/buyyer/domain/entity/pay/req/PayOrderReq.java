package com.branotra.buyyer.domain.entity.pay.req;

/**
 * Pays a bill; deviceToken is the push device token.
 */
public class PayOrderReq {
    private String salesOrderId;
    private String deviceToken;

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
