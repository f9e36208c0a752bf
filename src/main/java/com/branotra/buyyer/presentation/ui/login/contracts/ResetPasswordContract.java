/*
 * Pairs the reset-password view's callbacks (code sent, reset succeeded, reset failed with a
 * message) with presenter requests that fetch an SMS code and submit the phone, new password and
 * code.
 */
package com.branotra.buyyer.presentation.ui.login.contracts;

import androidx.annotation.NonNull;

import snrd.com.common.presentation.base.IView;

public interface ResetPasswordContract {
    interface View extends IView {
        /**
         * 验证码短信发送成功
         */
        void showGetVerfyCodeSucessView();

        /**
         * 重置密码成功
         */
        void showResetSucessView();

        /**
         * 重置密码失败
         */
        void showResetFailedView(String msg);
    }

    interface Persenter {
        /**
         * 获取短信验证码
         */
        void getVerfyCode(@NonNull String userPhone, @NonNull String codePurpose);


        void resetPassword(@NonNull String userPhone, @NonNull String userPwd, @NonNull String verfyCode);

    }
}
