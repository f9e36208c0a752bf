/*
 * Declares both sides of the phone login screen. The View receives results: code sent, SMS check
 * failure, unregistered number and success. The Persenter takes requests for a code, SMS login,
 * password login and one-key login. LoginInputPhoneFragment implements View.
 */
package com.branotra.buyyer.presentation.ui.login.contracts;

import androidx.annotation.NonNull;

import snrd.com.common.presentation.base.IView;

public interface LoginInputPhoneContract {
    interface View extends IView {
        /**
         * 还没注册去注册
         */
        void onPwdToRegister();

        /**
         * 验证码短信发送成功
         */
        void showGetVerfyCodeSucessView();

        /**
         * 验证码短信校验失败
         */
        void onCheckSmsFail(String failMsg);

        void loginSucc();
    }

    interface Persenter {

        void getVerfyCode(@NonNull String phoneNum, @NonNull String codeType);

        void smsLogin(String phone, String code);

        void pwdLogin(String phone, String pwd);

        /**
         * 检查是否支持一键登录
         */
        boolean checkOneKeyLoginEnabled();

        /**
         * 一键登录
         */
        void oneClickLogin();
    }
}
