/*
 * Carries a server error code alongside an IOException message, looking the message up from the
 * code when none is given: the two known codes get login-related messages and any other code gets
 * a generic network message.
 */
package com.branotra.buyyer.data.exception;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SDEXception extends IOException {

    public static final String TOKENNOTEXPRISE = "EA0001";
    public static final String NOLOGIN = "-EA0001";
    public String code;

    public SDEXception(String code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public SDEXception(String code) {
        // A null code makes the String switch in getErrorMessage throw NullPointerException before
        // the exception is built.
        this(code, getErrorMessage(code));
    }

    private static String getErrorMessage(String code) {
        switch (code) {
            case TOKENNOTEXPRISE:
                return "登录信息已失效，请重新登录";
            case NOLOGIN:
                return "用户未登录";
        }
        return "网络异常，请稍后再试";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SDErr {
    }
}
