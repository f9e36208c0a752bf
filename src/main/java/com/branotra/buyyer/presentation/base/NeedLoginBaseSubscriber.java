/*
 * Base RxJava subscriber whose onError first runs the parent's handling and then sorts the error.
 * Two login error codes are turned into messages posted to the MessageCenter instance taken at
 * construction, and the subclass never sees those errors. Every other error, SDEXception or not,
 * goes to onNeedProcessError. onComplete does nothing unless a subclass overrides it.
 */
package com.branotra.buyyer.presentation.base;

import com.branotra.buyyer.data.exception.SDEXception;

import snrd.com.common.presentation.base.BaseSubscriber;
import snrd.common.messager.MessageCenter;
import snrd.common.messager.channel.IChannelCallback;
import snrd.common.messager.model.BaseMessageModel;

/**
 * 所有的调用请求订阅者。
 */
public abstract class NeedLoginBaseSubscriber<T> extends BaseSubscriber<T> {
    /**
     * Taken from MessageCenter at construction. The null checks below guard the message posts.
     */
    IChannelCallback mCallBack = null;

    public NeedLoginBaseSubscriber(){
        mCallBack = MessageCenter.getInstance();
    }



    /**
     * Final, so subclasses cannot skip the login handling; they get the remaining errors through
     * onNeedProcessError.
     */
    @Override
    public final void onError(Throwable e) {
        super.onError(e);

        if (e instanceof SDEXception) {
            // -EA0001 未登录
            // EA0001 登录已过期
            boolean isCommonHttpE = handdleSDException((SDEXception) e);
            if (!isCommonHttpE) {
                onNeedProcessError(e);
            }
        } else {
            onNeedProcessError(e);
        }
    }

    protected abstract void onNeedProcessError(Throwable e);

    /**
     * 处理sd抛出的异常错误
     *
     * @param exception
     * @return true:自身处理通用的sd异常错误
     */
    private boolean handdleSDException(SDEXception exception) {
        // Codes are compared exactly. Any other code returns false, and onError then forwards the
        // exception.
        if (exception.code.equals("-EA0001")) {
            if (mCallBack != null) {
                mCallBack.received(new BaseMessageModel<String>(4, "用户还未登录请重新登录"));
            }
            return true;
        } else if (exception.code.equals("EA0001")) {
            if (mCallBack != null) {
                mCallBack.received(new BaseMessageModel<String>(6, "用户登录信息已过期请重新登录"));
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onComplete() {

    }
}
