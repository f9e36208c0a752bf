package com.branotra.buyyer.presentation.ui.common.presenter.contract;

/**
 * Screens that fetch the logged-in user's info.
 */
public interface UserInfoContract {
    interface View {
        void loginSucess();

        void loginFail(String msg);
    }
}
