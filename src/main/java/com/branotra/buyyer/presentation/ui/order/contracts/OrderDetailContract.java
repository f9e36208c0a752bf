/*
 * Splits the order-detail screen into a presenter that loads or deletes an order by id and a view
 * that receives the outcome.
 */
package com.branotra.buyyer.presentation.ui.order.contracts;

import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;

public interface OrderDetailContract {
    interface  Presenter{
        void getOrderDetail(String id);
        void del(String id);
    }
    interface View{
        void getOrderDetailSucc(OrderDetailResp resp);
        void delSucc();
        void delFail(String msg);
    }
}
