/*
 * Contract for authentication: requesting SMS codes, logging in by password, SMS code or one-tap
 * phone auth, setting, changing or resetting the password, logging out, refreshing the token, and
 * registering or unregistering a phone. Most calls return the generic BaseSNRDResponse; logout,
 * regist, registPhone and unRegistPhone return a String, and refreshToken returns a Token. The
 * comments order regist before registPhone, which then takes the mobile number and the SMS code.
 */
package com.branotra.buyyer.domain.repositry;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.entity.Token;
import com.branotra.buyyer.domain.entity.login.VerfyCode;
import com.branotra.buyyer.domain.entity.login.req.ModifyPwdReq;
import com.branotra.buyyer.domain.entity.login.req.PhoneAuthLogin;
import com.branotra.buyyer.domain.entity.login.req.PwdLogin;
import com.branotra.buyyer.domain.entity.login.req.ResetPasswordLogin;
import com.branotra.buyyer.domain.entity.login.req.SetPwd;
import com.branotra.buyyer.domain.entity.login.req.SetPwdReq;
import com.branotra.buyyer.domain.entity.login.req.VerfyCodeLogin;

import io.reactivex.Flowable;

/**
 * updatePass (SetPwd) and modifyPwd (ModifyPwdReq) are both labelled as changing the login
 * password; as declared here, they differ only in request type.
 */
public interface IAuthorRepository {
    //获取验证码 用于登录
    Flowable<BaseSNRDResponse> getVerfyCode(VerfyCode params);

    //密码登录
    Flowable<BaseSNRDResponse> passLogin(PwdLogin params);

    //设置密码
    Flowable<BaseSNRDResponse> setPwd(SetPwdReq params);

    //修改登录密码
    Flowable<BaseSNRDResponse> updatePass(SetPwd params);

    //忘记密码
    Flowable<BaseSNRDResponse> resetPassword(ResetPasswordLogin params);

    //验证码登录
    Flowable<BaseSNRDResponse> smsLogin(VerfyCodeLogin params);

    //一键登录
    Flowable<BaseSNRDResponse> oneKeyLogin(PhoneAuthLogin params);

    //退出
    Flowable<String> logout();

    //刷新token
    Flowable<Token> refreshToken(String refreshToken);


    //第一步获取短信验证码
    Flowable<String> regist();

    //第二步校验短信验证码
    Flowable<String> registPhone(String mobile, String smsCode);

    //注销步骤
    Flowable<String> unRegistPhone();

    //修改登录密码
    Flowable<BaseSNRDResponse> modifyPwd(ModifyPwdReq params);

}
