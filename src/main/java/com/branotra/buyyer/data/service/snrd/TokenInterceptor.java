/*
 * Attaches the stored login token to outgoing requests and keeps the stored token in step with the
 * server. Before a call it reads the Token header to decide whether a token must exist, whether it
 * may be refreshed synchronously through SNRDService, and whether it is sent as snInfo; fixed
 * client headers are then added. After a 2xx reply it saves the Token returned by login or refresh
 * calls. For other calls it clears the stored token and throws when the result code is EA0001.
 */
package com.branotra.buyyer.data.service.snrd;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branotra.buyyer.data.exception.SDEXception;
import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.Token;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import snrd.com.common.data.util.LoggerUtil;

/**
 * 请求拦截器
 * 1.添加验证token头节信息
 */
public class TokenInterceptor implements Interceptor {

    private SNRDService mSNRDService =null;
    SharePreferenceStorage<Token> mSharePreferenceStorage;
    private Gson mGson = null;

    public TokenInterceptor(SNRDService snrdService) {
        mGson = new Gson();
        mSNRDService = snrdService;
        mSharePreferenceStorage = new SharePreferenceStorage<>();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        boolean checkToken = true;
        boolean chechRefresh = true;
        Request request = chain.request();
        String tokenctlFlag = request.header("Token");

        // Header mapping: a missing or unknown value checks and refreshes; Gen or No does neither;
        // Re checks only. Re skipping the refresh matters because the refresh call itself passes
        // through this interceptor.
        if(TextUtils.isEmpty(tokenctlFlag)){
            checkToken = true;
            chechRefresh = true;
        }else {

            if(tokenctlFlag.equals("Gen") || tokenctlFlag.equals("No")){
                checkToken = false;
                chechRefresh = false;

            }else if(tokenctlFlag.equals("Re")){
                checkToken = true;
                chechRefresh = false;
            }else {
                checkToken = true;
                chechRefresh = true;
            }

        }

        if (checkToken) {
            Token token = mSharePreferenceStorage.get(Token.class);
            // With no stored token the call fails before reaching the network, using code -EA0001
            // rather than the EA0001 used below.
            if(token==null){
                LoggerUtil.e("HttpLog",request.url().toString()+",");
                throw new SDEXception("-EA0001");
            }
            if (!token.inExprise()) {
                throw new SDEXception("EA0001");
            }
            // Only the token string and entry time are copied onto the stored token before saving,
            // so its other fields keep their values.
            if(chechRefresh && token.needRefursh()){
                try {
                    //请求刷新token
                    Token retoken = refurshToken();
                    token.setToken(retoken.getToken());
                    token.setEntryTime(retoken.getEntryTime());
                    mSharePreferenceStorage.save(token);
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            request = request.newBuilder()
                    .header("snInfo", token.getToken()).build();
        }

        // header replaces any existing value; requestTime is the current epoch time in
        // milliseconds.
        Response response = chain.proceed(request.newBuilder()
                .header("content-type", "application/json;charset=UTF-8")
                .header("requestTime", "" + (new Date().getTime()))
                .header("source", "Android")
                .header("version", "1.2.0")
                .header("tagEnd", "1").build());

        if(response.isSuccessful()){
            // peekBody copies up to 1,048,576 bytes without consuming the body, so the caller can
            // still read the full response.
            ResponseBody responseBodyClone = response.peekBody(1024 * 1024);
            boolean isget = false;
            if(!TextUtils.isEmpty(tokenctlFlag)){
                if(tokenctlFlag.equals("Gen") || tokenctlFlag.equals("Re")){
                    isget = true;
                }
            }
            if(isget){
                Token reToken = mGson.fromJson(responseBodyClone.string(),Token.class);
                // A login or refresh reply replaces the stored token only when both isSucess and
                // inExprise hold.
                if(reToken.isSucess() && reToken.inExprise()){
                    //#########保存refresh 和  token

                    mSharePreferenceStorage.save(reToken);
                }
            }else{
                BaseSNRDResponse reToken = mGson.fromJson(responseBodyClone.string(),Token.class);
                if(!reToken.isSucess() && "EA0001".equals(reToken.getResultCode())){
                    // 登录失效，清除本地token
                    mSharePreferenceStorage.clean(Token.class);
                    // The response is closed here because the thrown exception means no caller
                    // receives it to close.
                    response.close();
                    throw new SDEXception("EA0001");

                }
            }

        }

        return response;
    }

    /**
     * blockingLast holds this network thread until the refresh finishes. RxJava wraps checked
     * errors in a RuntimeException, and an SDEXception cause is unwrapped so it propagates as
     * itself.
     */
    private Token refurshToken()  throws IOException{
        try {
            return  mSNRDService.getSNRDService().refreshToken(new BaseSNRDRequest(null)).blockingLast();
        }catch (RuntimeException e){
            Throwable cause = e.getCause();
            if(cause !=null && cause instanceof SDEXception){
                throw ((SDEXception) cause);
            }
            throw e;
        }
    }
}
