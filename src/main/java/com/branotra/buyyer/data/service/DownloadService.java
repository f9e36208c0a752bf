package com.branotra.buyyer.data.service;

import com.branotra.buyyer.app.App;
import com.branotra.mchtbuyer.R;

import io.reactivex.Flowable;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Streams a file. It has its own plain OkHttpClient: SNRDService's interceptors and converter
 * would read the binary body as JSON.
 */
public interface DownloadService {

    @Streaming
    @GET
    Flowable<Response<ResponseBody>> download(@Url String url);

    /**
     * A new service for the download task taskId; relative urls resolve against business_ip.
     */
    static DownloadService getDownloadService(String taskId) {
        return new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.business_ip))
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }
}
