/*
 * Declares no methods, so implementing it adds no behaviour or contract.
 */
package com.branotra.buyyer.presentation.module.ads;

public interface IAdsProcesser {

}
