/*
 * Declares the Retrofit endpoints of the business service: every call is a POST relative to the
 * base URL and returns a Flowable, and most take a BaseSNRDRequest body. Login and token refresh
 * return Token, while the other calls return BaseSNRDResponse or a typed response for users,
 * orders, ads, messages and payment. TokenInterceptor reads the Token header on a method to decide
 * how the stored token is checked, attached and saved.
 */
package com.branotra.buyyer.data.service.snrd;

import com.branotra.buyyer.domain.entity.Token;
import com.branotra.buyyer.domain.entity.ads.resp.AdsResp;
import com.branotra.buyyer.domain.entity.message.resp.MessageResp;
import com.branotra.buyyer.domain.entity.order.req.OrderTotadyResp;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.entity.order.resp.OrderListResp;
import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Token header values: Gen marks the three logins, which need no stored token and whose successful
 * Token reply is saved; Re marks refreshToken, which needs a stored token but never starts another
 * refresh, and whose reply is also saved; No marks getVerfyCode and resetPassword, which send no
 * token. A method without the header needs a stored token and refreshes it when due. Any reply to
 * a call not marked Gen or Re clears the stored token when its result code is EA0001.
 */
public interface ISNRDService {
    /**
     *  验证码登录
     * @param baseSNRDRequest
     * @return
     */
    @Headers("Token:Gen")
    @POST("app2/buyerPhoneLogin")
    Flowable<Token> smsLogin(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     *  密码登录
     * @param baseSNRDRequest
     * @return
     */
    @Headers("Token:Gen")
    @POST("app2/buyerPassLogin")
    Flowable<Token> passLogin(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 一键登录
     * @param baseSNRDRequest
     * @return
     */
    @Headers("Token:Gen")
    @POST("app2/customer/oneClickLogin")
    Flowable<Token> oneKeyLogin(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 刷新token
     * @param baseSNRDRequest
     * @return
     */
    @Headers("Token:Re")
    @POST("app2/customer/refreshLoginToken")
    Flowable<Token> refreshToken(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 设置密码
     * @param baseSNRDRequest
     * @return
     */
    @POST("app2/customer/setPass")
    Flowable<BaseSNRDResponse> setPwd(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 忘记密码
     * @param baseSNRDRequest
     * @return
     */
    @Headers("Token:No")
    @POST("app2/customer/forgotPass")
    Flowable<BaseSNRDResponse> resetPassword(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 修改用户信息
     * @return
     */
    @POST("app2/customer/updateCustomerInfo")
    Flowable<BaseSNRDResponse> updateUserInfo(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 获取用户基础信息
     * @return
     */
    @POST("app2/customer/homeUserInfo")
    Flowable<LoginUserInfoResp> getUserInfo();

    /**
     * 获取验证码
     * @param baseSNRDRequest
     * @return
     */
    @Headers("Token:No")
    @POST("app2/customer/getVerificationCode")
    Flowable<BaseSNRDResponse> getVerfyCode(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 今日订单概览
     * @return
     */
    @POST("app2/salesOrder/salesOrderToday")
    Flowable<OrderTotadyResp> salesOrderToday();

    /**
     * 获取广告列表
     * @return
     */
    @POST("app2/ad/adList")
    Flowable<AdsResp> getAds();


    /**
     * 获取订单列表
     * @return
     */
    @POST("app2/salesOrder/salesOrderList2C")
    Flowable<OrderListResp> getOrderList(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 删除订单
     * @param baseSNRDRequest
     * @return
     */
    @POST("app2/salesOrder/delSalesOrder2C")
    Flowable<BaseSNRDResponse> delOrder(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 更新消息已读状态
     * @return
     */
    @POST("app2/message/updateBuyerMessageReadStatus")
    Flowable<MessageResp> updateMessageReadStatus();


    /**
     * 获取未读消息
     * @return
     */
    @POST("app2/message/getMessageInfo2C")
    Flowable<MessageResp> getMessage(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 修改密码
     * @param baseSNRDRequest
     * @return
     */
    @POST("app2/customer/updPass")
    Flowable<BaseSNRDResponse> modifyPwd(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 修改密码
     * @param baseSNRDRequest
     * @return
     */
    @POST("app2/customer/updatePass")
    Flowable<BaseSNRDResponse> updatePass(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 生成订单
     * @param baseSNRDRequest
     * @return
     */
    @POST("app2/salesOrder/salesOrderByQRCode")
    Flowable<OrderDetailResp> confirmOrder(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 获取订单详情
     * @param baseSNRDRequest
     * @return
     */
    @POST("app2/salesOrder/salesOrderInfo2C")
    Flowable<OrderDetailResp> getOrderDetail(@Body BaseSNRDRequest baseSNRDRequest);

    /**
     * 支付订单
     * @param baseSNRDRequest
     * @return
     */
    @POST("app2/salesOrder/salesOrderPay")
    Flowable<PayOrderResp> payOrder(@Body BaseSNRDRequest baseSNRDRequest);


}
