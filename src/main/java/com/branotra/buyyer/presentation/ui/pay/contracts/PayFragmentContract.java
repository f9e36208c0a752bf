/*
 * Pairs a payment view, which receives a successful payment result, with a presenter that starts
 * payment for an order id.
 */
package com.branotra.buyyer.presentation.ui.pay.contracts;

import androidx.annotation.NonNull;

import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;

public interface PayFragmentContract {

    interface View {
        void paySucc(@NonNull PayOrderResp result);
    }

    interface Presenter {

        void doPay(@NonNull String orderId);
    }
}
