/*
 * Contract for reading the logged-in user's profile and sending updates to it.
 */
package com.branotra.buyyer.domain.repositry;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.domain.entity.user.req.UpdateUserReq;

import io.reactivex.Flowable;

/**
 * In the code shown, GetLoginUserInfoUseCase and UpdateUserInfoUseCase call these two methods.
 */
public interface IUserRepository {

    //获取用户信息
    Flowable<LoginUserInfoResp> getLoginUserInfo();

    //更新用户信息
    Flowable<BaseSNRDResponse> updateUserInfo(UpdateUserReq params);

}
