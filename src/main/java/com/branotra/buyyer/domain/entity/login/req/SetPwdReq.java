package com.branotra.buyyer.domain.entity.login.req;

/**
 * Sets the first password; pass is AES-encrypted by the caller.
 */
public class SetPwdReq {
    private String pass;

    public void setPass(String pass) {
        this.pass = pass;
    }
}
