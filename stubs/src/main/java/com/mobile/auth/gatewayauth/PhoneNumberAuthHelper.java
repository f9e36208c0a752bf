// Stand-in for the Alibaba phone-number sign-in SDK (not served here): signs in the device's number (system property gatewayauth.phone, default 13800000000) with the token "oneclick:" + number.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthSDKInfo(String info) {
    }

    public boolean checkEnvAvailable() {
        return true;
    }

    /** Answers on the main thread, as the carrier's reply would. */
    public void getLoginToken(Context context, int timeout) {
        TokenRet ret = new TokenRet();
        ret.setCode("600000");
        ret.setMsg("success");
        ret.setToken("oneclick:" + System.getProperty("gatewayauth.phone", "13800000000"));
        String json = JSON.toJSONString(ret);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTokenSuccess(json);
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void onDestroy() {
        listener = null;
    }
}
