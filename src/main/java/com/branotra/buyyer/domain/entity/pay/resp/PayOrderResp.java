/*
 * A payment receipt whose fields are all plain strings ready to display. It implements
 * Serializable, so the whole receipt can be passed along in one piece.
 */
package com.branotra.buyyer.domain.entity.pay.resp;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;

import java.io.Serializable;

/**
 * Payment receipt; amount is already formatted text with 2 decimals.
 */
public class PayOrderResp extends BaseSNRDResponse implements Serializable {
    private String shopName;
    private String payeeTime;
    /**
     * A String rather than a BigDecimal, so the value is shown as received and nothing rounds it
     * here.
     */
    private String amount;
    private String salesOrderNo;

    public String getShopName() {
        return shopName;
    }

    public String getPayeeTime() {
        return payeeTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getSalesOrderNo() {
        return salesOrderNo;
    }
}
