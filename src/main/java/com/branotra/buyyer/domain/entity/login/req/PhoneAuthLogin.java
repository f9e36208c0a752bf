/*
 * Request carrying a single one-time token. getToken and setToken read and write onceToken, and
 * the no-arg constructor leaves it null.
 */
package com.branotra.buyyer.domain.entity.login.req;

public class PhoneAuthLogin {

    private String onceToken;

    public PhoneAuthLogin() {
    }

    public PhoneAuthLogin(String onceToken) {
        this();
        this.onceToken = onceToken;
    }

    public String getToken() {
        return onceToken;
    }

    public void setToken(String onceToken) {
        this.onceToken = onceToken;
    }
}
