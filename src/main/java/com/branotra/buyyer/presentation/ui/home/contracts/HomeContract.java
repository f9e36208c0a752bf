package com.branotra.buyyer.presentation.ui.home.contracts;

import com.branotra.buyyer.domain.entity.ads.resp.AdsResp;
import com.branotra.buyyer.domain.entity.order.req.OrderTotadyResp;

import java.util.List;

import snrd.com.common.presentation.base.IView;

public interface HomeContract {
    interface Presenter {
        /**
         * Loads the ads, today's totals and the unread message count; each failure goes to showError.
         */
        void load();
    }

    interface View extends IView {
        void showAds(List<AdsResp.AdInfo> ads);
        void showTodayTotal(OrderTotadyResp total);
        void showUnreadCount(int count);
    }
}
