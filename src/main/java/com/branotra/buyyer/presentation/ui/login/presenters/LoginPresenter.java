/*
 * Adds nothing to UserInfoPresenter. Its @Inject constructor lets Dagger build it for any view
 * implementing both IView and UserInfoContract.View.
 */
package com.branotra.buyyer.presentation.ui.login.presenters;

import com.branotra.buyyer.presentation.ui.common.presenter.UserInfoPresenter;
import com.branotra.buyyer.presentation.ui.common.presenter.contract.UserInfoContract;

import javax.inject.Inject;

import snrd.com.common.presentation.base.IView;

public class LoginPresenter<V extends IView & UserInfoContract.View> extends UserInfoPresenter<V> {
    @Inject
    public LoginPresenter() {
    }
}
