package com.branotra.buyyer.presentation.utils;

import com.google.gson.JsonParseException;

import retrofit2.HttpException;
import snrd.com.common.data.util.ExceptionUtil;

/**
 * Text for the user about a failed request. The server's errors arrive as SDEXception carrying its
 * message.
 */
public class ExceptionUtils {

    public static String processException(Throwable e) {
        if (e instanceof HttpException) {
            return "请求失败";
        }
        if (e instanceof JsonParseException) {
            return "数据解析失败";
        }
        return ExceptionUtil.stringFromException(e);
    }
}
