package com.branotra.buyyer.domain.entity.login.req;

/**
 * SMS-code login request: the phone number and the 4-character code sent to it.
 */
public class VerfyCodeLogin {
    private String phoneNo;
    private String code;

    public VerfyCodeLogin(String phoneNo, String code) {
        this.phoneNo = phoneNo;
        this.code = code;
    }
}
