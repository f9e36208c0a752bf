package com.branotra.buyyer.data.service.snrd;

public class BaseSNRDRequest {
    public Object bizData  = null;

    public BaseSNRDRequest(Object bizData) {
        this.bizData = bizData;
    }
}
