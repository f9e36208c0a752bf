/*
 * Pairs a presenter that submits a password with a view told when setting succeeds.
 */
package com.branotra.buyyer.presentation.ui.initsetting.contracts;

import snrd.com.common.presentation.base.IView;

public interface PasswordOnlyContract {

    interface Persenter {

        void setPwd(String pwd);

    }

    interface View extends IView {

        void showSetSuccess();
    }
}
