package com.branotra.buyyer.presentation.ui.common.presenter;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.interactor.user.GetLoginUserInfoUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

/**
 * Fetches the logged-in user's info into the shared account object, which App reads to tell
 * whether someone is logged in, and stores it.
 */
public class UserInfoPresenter<V extends IView & UserInfoContract.View> extends BasePresenter<V> {

    @Inject
    GetLoginUserInfoUseCase mLoginShopUseCase;
    @Inject
    SharePreferenceStorage<LoginUserInfoResp> accountSp;
    @Inject
    LoginUserInfoResp account;

    @Inject
    public UserInfoPresenter() {
    }

    public void getInfo() {
        mLoginShopUseCase.execute(null, new NeedLoginBaseSubscriber<LoginUserInfoResp>() {
            @Override
            protected void onStart() {
                super.onStart();
                if (isAttach()) {
                    mView.showLoading();
                }
            }

            @Override
            public void onNext(LoginUserInfoResp resp) {
                account.setCustomerId(resp.getCustomerId());
                account.setPhoneNo(resp.getPhoneNo());
                account.setNickName(resp.getNickName());
                accountSp.save(account);
                if (isAttach()) {
                    mView.hideLoading();
                    mView.loginSucess();
                }
            }

            @Override
            protected void onNeedProcessError(Throwable e) {
                if (isAttach()) {
                    mView.hideLoading();
                    mView.loginFail(ExceptionUtils.processException(e));
                }
            }
        });
    }
}
