/*
 * Pairs a presenter call that replaces the password with the view callback made when the change
 * succeeds.
 */
package com.branotra.buyyer.presentation.ui.setting.contracts;

public interface ModifyPwdContract {
    interface Presenter {
        /**
         * Both passwords are already AES-encrypted.
         */
        void modifyPwd(String oldPwd, String newPwd);
    }

    interface View {
        void modifyPwdSucc();
    }
}
