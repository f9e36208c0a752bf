/*
 * Loads and updates the logged-in user's profile through the injected ISNRDService, composing both
 * results with the shared normalTransformer; api must be set before either call.
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.entity.user.req.UpdateUserReq;
import com.branotra.buyyer.domain.repositry.IUserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.data.util.RxTransformerUtil;

public class UserRepository implements IUserRepository {

    @Inject
    ISNRDService api;

    @Inject
    public UserRepository() {
    }

    @Override
    public Flowable<LoginUserInfoResp> getLoginUserInfo() {
        // Sends no body and is backed by api.getUserInfo, not a method named like this one.
        return api.getUserInfo().compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<BaseSNRDResponse> updateUserInfo(UpdateUserReq reqData) {
        // The update wraps UpdateUserReq in a BaseSNRDRequest and returns only the generic
        // BaseSNRDResponse, not the refreshed user.
        return api.updateUserInfo(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }
}
