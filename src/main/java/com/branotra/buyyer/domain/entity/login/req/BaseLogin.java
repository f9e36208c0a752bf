/*
 * Abstract base for login requests, holding an auth code and a login-type int that starts at TT_VC
 * (0).
 */
package com.branotra.buyyer.domain.entity.login.req;

public abstract class BaseLogin {
    public BaseLogin(String authCode) {
        this.authCode = authCode;
    }

    /**
     * The three type constants are package-private, so only classes in this package can name them.
     */
    static final int TT_VC = 0;

    /**
     * 登录方式：TT_VC、TT_WX 或 TT_ALI
     */
    @Type
    public int type = TT_VC;
    private String authCode;

    public @interface Type {
    }

    static final int TT_WX = 1;

    static final int TT_ALI = 2;
}
