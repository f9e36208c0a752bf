/*
 * Decides where the launch screen goes. autoLogin reads the stored token and sends the view home
 * when the token exists and inExprise() returns true; otherwise it sends the view to login. A
 * missing or rejected token is also cleaned from storage, so the next launch reads an empty store.
 * Nothing happens when no view is attached.
 */
package com.branotra.buyyer.presentation.ui.lanuch.presenters;

import android.content.Context;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.Token;
import com.branotra.buyyer.presentation.ui.common.presenter.UserInfoPresenter;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;
import com.branotra.buyyer.presentation.ui.lanuch.contracts.LanuchContract;

import javax.inject.Inject;

import snrd.com.common.presentation.base.IView;

public class LanuchPresenter<T extends IView & LanuchContract.View & UserInfoContract.View> extends UserInfoPresenter<T> implements LanuchContract.Persenter {

    @Inject
    SharePreferenceStorage<Token> tokenStore;
    private Token mToken;
    @Inject
    Context application;

    @Inject
    public LanuchPresenter() {
    }

    @Override
    public void autoLogin() {
        if (isAttach()) {
            if (hasToken()) {
                mView.goHome();
            } else {
                mView.goLogin();
            }
        }

    }


    private boolean hasToken() {
        mToken = tokenStore.get(Token.class);
        // A rejected token is cleared both from mToken and from storage, so later reads of either
        // see nothing.
        if (mToken != null && mToken.inExprise()) {
            return true;
        } else {
            mToken = null;
            tokenStore.clean(Token.class);
            return false;
        }
    }


}
