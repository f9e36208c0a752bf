/*
 * Request bean holding a phone number and a password for password login. Both stay null when the
 * no-arg constructor is used.
 */
package com.branotra.buyyer.domain.entity.login.req;

/**
 * Password login request. The constructor stores mobileNo in phoneNo.
 */
public class PwdLogin {
    private String phoneNo;
    private String pass;

    public PwdLogin() {
    }

    public PwdLogin(String mobileNo, String pass) {
        this();
        this.phoneNo = mobileNo;
        this.pass = pass;
    }

    /**
     * Reads phoneNo, the field filled by the two-argument constructor and by setPhone.
     */
    public String getPhone() {
        return phoneNo;
    }

    public void setPhone(String phone) {
        this.phoneNo = phone;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

}
