// Stand-in for the Alibaba phone-number sign-in SDK (not served here): receives the TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
