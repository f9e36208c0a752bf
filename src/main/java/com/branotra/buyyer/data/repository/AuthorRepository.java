/*
 * Carries login and account calls to the remote ISNRDService: each working method wraps its
 * argument in a BaseSNRDRequest, calls the service method of the same role and composes the
 * resulting Flowable with the shared normalTransformer. The api field is set by field injection
 * after construction, so no method may run before it is filled; AuthorRepository_Factory sets it
 * inside get().
 */
package com.branotra.buyyer.data.repository;

import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.data.service.snrd.ISNRDService;
import com.branotra.buyyer.domain.entity.Token;
import com.branotra.buyyer.domain.entity.login.VerfyCode;
import com.branotra.buyyer.domain.entity.login.req.ModifyPwdReq;
import com.branotra.buyyer.domain.entity.login.req.PhoneAuthLogin;
import com.branotra.buyyer.domain.entity.login.req.PwdLogin;
import com.branotra.buyyer.domain.entity.login.req.ResetPasswordLogin;
import com.branotra.buyyer.domain.entity.login.req.SetPwd;
import com.branotra.buyyer.domain.entity.login.req.SetPwdReq;
import com.branotra.buyyer.domain.entity.login.req.VerfyCodeLogin;
import com.branotra.buyyer.domain.repositry.IAuthorRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

import snrd.com.common.data.util.RxTransformerUtil;

public class AuthorRepository implements IAuthorRepository {

    @Inject
    ISNRDService api;

    /**
     * Empty constructor marked for injection; by Java defaults api is still null when it returns,
     * until injectApi assigns it.
     */
    @Inject
    public AuthorRepository() {
    }

    @Override
    public Flowable<String> logout() {
        return null;
    }

    @Override
    public Flowable<String> regist() {
        return null;
    }

    @Override
    public Flowable<BaseSNRDResponse> passLogin(PwdLogin reqData) {
        return api.passLogin(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<BaseSNRDResponse> smsLogin(VerfyCodeLogin reqData) {
        // smsLogin and oneKeyLogin follow the same shape as passLogin, differing only in request
        // type and the service endpoint they reach.
        return api.smsLogin(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<BaseSNRDResponse> oneKeyLogin(PhoneAuthLogin reqData) {
        return api.oneKeyLogin(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<String> registPhone(String mobile, String verfyCode) {
        return null;
    }

    @Override
    public Flowable<String> unRegistPhone() {
        return null;
    }

    @Override
    public Flowable<BaseSNRDResponse> getVerfyCode(VerfyCode verfyCode) {
        return api.getVerfyCode(new BaseSNRDRequest<>(verfyCode)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<Token> refreshToken(String oldToken) {
        // Unlike the other calls, the body here is the bare old token string rather than a request
        // object, and the stream yields a Token instead of a BaseSNRDResponse.
        return api.refreshToken(new BaseSNRDRequest<>(oldToken)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<BaseSNRDResponse> updatePass(SetPwd setPwd) {
        // updatePass, setPwd and modifyPwd each call their own service method with their own
        // request type, so a change to one of these three leaves the other two untouched.
        return api.updatePass(new BaseSNRDRequest<>(setPwd)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<BaseSNRDResponse> resetPassword(ResetPasswordLogin reqData) {
        return api.resetPassword(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<BaseSNRDResponse> setPwd(SetPwdReq setPwd) {
        return api.setPwd(new BaseSNRDRequest<>(setPwd)).compose(RxTransformerUtil.normalTransformer());
    }

    @Override
    public Flowable<BaseSNRDResponse> modifyPwd(ModifyPwdReq reqData) {
        return api.modifyPwd(new BaseSNRDRequest<>(reqData)).compose(RxTransformerUtil.normalTransformer());
    }
}
