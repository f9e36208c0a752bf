/*
 * Wraps the phone-number gateway auth helper to fetch a one-tap login token and report it through
 * a callback. The constructor builds a token listener, gets the helper instance with it, and
 * applies the logo, slogan and logging settings when a config is given. auth() checks the
 * environment, sets the SDK key and requests a token. The listener then closes the login page and
 * reports 1 with the token, or -1 with a message. destory() drops the callback and context and
 * tears the helper down.
 */
package snrd.common.alibaba.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.branotra.third.api.IAuthApi;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import snrd.common.alibaba.AlibabaAPI;

public class PhoneAuthApiImpl implements IAuthApi {

    private Context mContext;

    private PhoneNumberAuthHelper mAlicomAuthHelper;

    private TokenResultListener mTokenListener;

    private AlibabaAPI.CallBack mCallBack;

    private AuthConfig mAuthConfig;

    public PhoneAuthApiImpl(@NonNull Context context, @NonNull AuthConfig authConfig, AlibabaAPI.CallBack callBack){
        this.mContext = context;
        this.mAuthConfig = authConfig;
        this.mCallBack = callBack;
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // The loading view and login page are closed before parsing, so they close
                // whatever the result turns out to be.
                mAlicomAuthHelper.hideLoginLoading();
                mAlicomAuthHelper.quitLoginPage();

                TokenRet ret = JSON.parseObject(s, TokenRet.class);
                // Success needs a parsed result, code "600000" and a non-empty token. Any other
                // case falls through to the -1 report below.
                if (ret != null&&"600000".equals(ret.getCode())) {
                    String token=ret.getToken();
                    if(!TextUtils.isEmpty(token)){
                        if(mCallBack!=null) {
                            mCallBack.onResult(1, token);
                        }
                        return;
                    }
                }
                if(mCallBack!=null) {
                    mCallBack.onResult(-1, "授权异常");
                }
            }

            @Override
            public void onTokenFailed(String s) {
               // If the payload does not parse, ret is null and the failure message gets an empty
               // suffix instead of the helper's text.
               TokenRet ret= JSON.parseObject(s,TokenRet.class);

                mAlicomAuthHelper.hideLoginLoading();
                mAlicomAuthHelper.quitLoginPage();
                if(mCallBack!=null){
                    mCallBack.onResult(-1,"授权失败！"+(ret!=null?ret.getMsg():""));
                }
            }
        };
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(mContext, mTokenListener);
        if(mAuthConfig!=null){
            // Concatenating with "" turns the drawable id into its decimal string; for example,
            // 2131230720 becomes "2131230720".
            mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                    .setLogoImgPath(""+ mAuthConfig.logoImgPath)
                    .setSloganText(mAuthConfig.sLogan)
                    .setSloganTextSize(18)
                    .create());

            mAlicomAuthHelper.setLoggerEnable(mAuthConfig.debug);
        }
    }

    @Override
    public void auth(String code) {
        // When the environment check fails, -1 is reported and no token is requested, so the
        // listener is not triggered by this call.
        if(!enable()){
            if(mCallBack!=null){
                mCallBack.onResult(-1,"当前环境不支持一键登录，请检查是否开启移动网络");
            }
            return;
        }
        mAlicomAuthHelper.setAuthSDKInfo(code);
        // With no config the timeout is 5000 ms. With a config its timeout field is used, and that
        // field also starts at 5000.
        mAlicomAuthHelper.getLoginToken(mContext, mAuthConfig==null?5000:mAuthConfig.timeout);
    }

    public boolean enable() {
        return mAlicomAuthHelper.checkEnvAvailable();
    }

    public void destory() {
        // The callback is cleared first, so listener events fired by the teardown below report
        // nothing.
        mCallBack = null;
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.hideLoginLoading();
            mAlicomAuthHelper.quitLoginPage();
            try {
                // Any exception from onDestroy is swallowed so that the context is still released
                // afterward.
                mAlicomAuthHelper.onDestroy();
            }catch (Exception e){}
        }
        mContext=null;
    }

    /**
     * Holds the UI and request settings read once in the constructor, except timeout, which is
     * read on every auth() call.
     */
    public static  class AuthConfig{
        @DrawableRes
        public int logoImgPath;//logo
        @NonNull
        public String sLogan;//标语
        public boolean debug;
        public int timeout=5000;
    }
}
