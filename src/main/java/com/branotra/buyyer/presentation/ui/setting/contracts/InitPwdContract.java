/*
 * Pairs a presenter call that sets a first password with the view callback made on success.
 */
package com.branotra.buyyer.presentation.ui.setting.contracts;

public interface InitPwdContract {
    interface Presenter {
        /**
         * pwd is already AES-encrypted.
         */
        void setPwd(String pwd);
    }

    interface View {
        void setPwdSucc();
    }
}
