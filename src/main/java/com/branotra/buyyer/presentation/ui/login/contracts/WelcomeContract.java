/*
 * Welcome screen contract: the presenter runs toInitAction, and the view shows success or a
 * failure message.
 */
package com.branotra.buyyer.presentation.ui.login.contracts;

import snrd.com.common.presentation.base.IView;

public interface WelcomeContract {
    interface View extends IView {
        void showInitSuccView();

        void showInitFailView(String failMsg);
    }

    interface Persenter {
        void toInitAction();
    }
}
