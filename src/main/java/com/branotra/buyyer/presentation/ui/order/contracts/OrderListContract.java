/*
 * Defines the order-list exchange: the view asks the presenter to reload from a filter condition,
 * append the next page or delete an order. The presenter answers through paired success and
 * failure callbacks, and each page reports whether more remain.
 */
package com.branotra.buyyer.presentation.ui.order.contracts;

import androidx.annotation.NonNull;

import com.branotra.buyyer.domain.entity.order.resp.OrderListResp;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderListFragmentPresenter;

import java.util.List;

public interface OrderListContract {
    interface  Presenter{
        void refursh(@NonNull OrderListFragmentPresenter.Condition condition);
        void getMore();
        void del(OrderListResp.Order order);
    }
    interface View{
        /**
         * hasMore is true when a further page is left to load.
         */
        void refurshSucc(List<OrderListResp.Order> list, boolean hasMore);
        void refurshFail(String msg);
        void getMoreSucc(List<OrderListResp.Order> list, boolean hasMore);
        void getMoreFail(String msg);
        void delSucc(OrderListResp.Order order);
        void delFail(String msg);
    }
}
