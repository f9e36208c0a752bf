/*
 * Request holding a phone number, a new password and an SMS code for a password reset. It is built
 * either by the constructor or by the static get factory.
 */
package com.branotra.buyyer.domain.entity.login.req;

public class ResetPasswordLogin {
    private String phoneNo;
    private String pass;
    private String code;

    public ResetPasswordLogin() {
    }

    public ResetPasswordLogin(String mobileNo, String pass, String code) {
        this();
        this.phoneNo = mobileNo;
        this.pass = pass;
        this.code = code;
    }

    /**
     * Forwards its arguments to the constructor in the same order, so phoneMsgCode becomes the
     * code field.
     */
    public static ResetPasswordLogin get(String phone, String pass, String phoneMsgCode) {
        return new ResetPasswordLogin(phone, pass, phoneMsgCode);
    }

    public String getPhone() {
        return phoneNo;
    }

    public void setPhone(String phone) {
        this.phoneNo = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
