/*
 * Request carrying one password string, set through the constructor or through setPass.
 */
package com.branotra.buyyer.domain.entity.login.req;

public class SetPwd {

    private String pass;

    public SetPwd() {
    }
    public SetPwd(String pass) {
        this();
        this.pass = pass;
    }
    public void setPass(String pass) {
        this.pass = pass;
    }
}
