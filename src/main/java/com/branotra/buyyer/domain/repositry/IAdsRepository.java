/*
 * Contract for loading the carousel ad list as one AdsResp stream.
 */
package com.branotra.buyyer.domain.repositry;

import com.branotra.buyyer.domain.entity.ads.resp.AdsResp;

import io.reactivex.Flowable;

public interface IAdsRepository {

    //获取轮播图广告列表
    Flowable<AdsResp> getAdsList();

}
