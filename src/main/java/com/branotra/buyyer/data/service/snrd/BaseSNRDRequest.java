/*
 * Generic request body that carries its payload in the bizData field.
 */
package com.branotra.buyyer.data.service.snrd;

public class BaseSNRDRequest<T> {
    public T bizData  = null;

    public BaseSNRDRequest(T bizData) {
        this.bizData = bizData;
    }
}
