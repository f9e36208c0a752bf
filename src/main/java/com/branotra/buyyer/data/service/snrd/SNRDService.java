/*
 * Builds the OkHttp client and the Retrofit ISNRDService used for business calls. The constructor
 * sets up one OkHttpClient per instance with token, logging and cache interceptors and fixed
 * timeouts. getSNRDService creates the Retrofit proxy on first use, with the base URL read from a
 * string resource. TokenInterceptor gets this instance so it can call refreshToken through the
 * same client, and that request passes back through the same interceptors. The static helpers
 * build an SSL socket factory backed by the platform's default trust managers.
 */
package com.branotra.buyyer.data.service.snrd;

import android.content.Context;
import android.text.TextUtils;

import com.branotra.buyyer.data.service.snrd.convert.SDServiceConvertFatory;
import com.branotra.mchtbuyer.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import snrd.com.common.data.logger.HttpLogger;
import snrd.com.common.data.util.LoggerUtil;

public class SNRDService  {
    private OkHttpClient mOkHttpClient;
    /**
     * volatile so the double-checked locking in getSNRDService hands a fully built proxy to other
     * threads.
     */
    private volatile ISNRDService mISNRDService = null;
    private Context mContext = null;
    private HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };

    @Inject
    public SNRDService(Context context) {
        mContext = context;
        if(mOkHttpClient==null){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Application interceptors run in the order they are added. TokenInterceptor runs
            // first, so the logger records the token and fixed headers it sets. CacheInterceptor
            // then rewrites Cache-Control. CacheNetworkInterceptor runs only for requests that
            // reach the network.
            builder.addInterceptor(new TokenInterceptor(this));
            builder.addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY));//添加网络日志过滤器
            builder.hostnameVerifier(hostnameVerifier);
            builder.addInterceptor(new CacheInterceptor());
            builder.addNetworkInterceptor(new CacheNetworkInterceptor());
            builder.connectTimeout(10, TimeUnit.SECONDS);//连接超时时间
            builder.readTimeout(20,TimeUnit.SECONDS);//读取超时时间
            builder.writeTimeout(20,TimeUnit.SECONDS);//写入超时时间
            builder.retryOnConnectionFailure(true);//连接失败后是否重新连接
            mOkHttpClient = builder.build();
        }

    }
    /**
     * Double-checked lazy setup: the unlocked check skips the lock once the proxy exists, and the
     * inner check stops two threads from both building it. Retrofit rejects a base URL that does
     * not end in a slash, so the business_ip string must end in one.
     */
    public ISNRDService getSNRDService() {
        if(mISNRDService==null){
            synchronized (this) {
                if(mISNRDService==null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(mContext.getResources().getString(R.string.business_ip))
                            .client(mOkHttpClient)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(SDServiceConvertFatory.create())
                            .build();
                    mISNRDService =  retrofit.create(ISNRDService.class);
                }
            }
        }

        return mISNRDService;
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            // Any failure, including one from getTrustManager, surfaces as an unchecked
            // RuntimeException.
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, getTrustManager(),
                    new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //系统默认证书校验
    private static TrustManager[] getTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 非强制网络请求时允许使用一天内的过期缓存
     */
    private static class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            CacheControl cacheControl = request.cacheControl();
            // maxAgeSeconds is -1 when max-age is absent, so only an explicit max-age=0 forces the
            // network; a request with no Cache-Control at all gets max-stale=86400 seconds.
            boolean networkRequest = cacheControl.noCache()
                    || cacheControl.noStore() || cacheControl.maxAgeSeconds() == 0;
            if (!networkRequest) {
                // The whole Cache-Control is replaced, so any other directives on such a request
                // are dropped.
                request = request.newBuilder()
                        .cacheControl(new CacheControl.Builder()
                                .maxStale(1, TimeUnit.DAYS)
                                .build())
                        .build();
            }
            return chain.proceed(request);
        }
    }

    /**
     *  将请求的Cache-Control头写入响应，并去掉Pragma头
     */
    private static class CacheNetworkInterceptor implements Interceptor {
        private static final String CACHE_CONTROL = "Cache-Control";
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response;
            try{
                response = chain.proceed(request);
                // A request without Cache-Control leaves the response headers as the server sent
                // them.
                String cacheControl = request.header(CACHE_CONTROL);
                if (!TextUtils.isEmpty(cacheControl)) {
                    response = response.newBuilder()
                            .header(CACHE_CONTROL, cacheControl)
                            .removeHeader("Pragma")
                            .build();
                }
            }catch (IOException e){
                LoggerUtil.e("HttpLog",request.url().toString());
                throw e;
            }

            return response;
        }
    }

}
