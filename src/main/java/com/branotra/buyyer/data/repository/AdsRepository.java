/*
 * Fetches the ad list through the injected ISNRDService and returns it as a Flowable composed with
 * the shared normalTransformer; the api field must be injected before getAdsList runs.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.domain.entity.ads.resp.AdsResp;
import com.branotra.buyyer.domain.repositry.IAdsRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.data.util.RxTransformerUtil;

public class AdsRepository implements IAdsRepository {

    @Inject
    ISNRDService api;

    @Inject
    public AdsRepository() {
    }

    @Override
    public Flowable<AdsResp> getAdsList() {
        return api.getAds().compose(RxTransformerUtil.normalTransformer());
    }
}
