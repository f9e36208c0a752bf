package com.branotra.buyyer.presentation.ui.home.presenters;

import com.branotra.buyyer.domain.entity.ads.resp.AdsResp;
import com.branotra.buyyer.domain.entity.message.req.MessageReq;
import com.branotra.buyyer.domain.entity.message.resp.MessageResp;
import com.branotra.buyyer.domain.entity.order.req.OrderTotadyResp;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.advert.AdvertListUseCase;
import com.branotra.buyyer.domain.interactor.message.MessageListUseCase;
import com.branotra.buyyer.domain.interactor.report.TodayOrderTotalUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.home.contracts.HomeContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;

/**
 * 首页：广告、今日账单统计和未读消息数。
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    AdvertListUseCase mAdvertListUseCase;
    @Inject
    TodayOrderTotalUseCase mTodayOrderTotalUseCase;
    @Inject
    MessageListUseCase mMessageListUseCase;
    @Inject
    LoginUserInfoResp account;

    @Inject
    public HomePresenter() {
    }

    @Override
    public void load() {
        mAdvertListUseCase.execute(null, new HomeSubscriber<AdsResp>() {
            @Override
            void show(AdsResp data) {
                mView.showAds(data.getAdInfos());
            }
        });
        mTodayOrderTotalUseCase.execute(null, new HomeSubscriber<OrderTotadyResp>() {
            @Override
            void show(OrderTotadyResp data) {
                mView.showTodayTotal(data);
            }
        });
        MessageReq req = new MessageReq();
        req.setPageNum(1);
        req.setPageSize(20);
        mMessageListUseCase.execute(req, new HomeSubscriber<MessageResp>() {
            @Override
            void show(MessageResp data) {
                mView.showUnreadCount(data.getUnReadCount());
            }
        });
    }

    /**
     * Hands a result to the view while it is attached; errors go to showError.
     */
    private abstract class HomeSubscriber<T> extends NeedLoginBaseSubscriber<T> {
        abstract void show(T data);

        @Override
        protected void onNeedProcessError(Throwable e) {
            if (isAttach()) {
                mView.showError(ExceptionUtils.processException(e));
            }
        }

        @Override
        public void onNext(T data) {
            if (isAttach()) {
                show(data);
            }
        }
    }
}
