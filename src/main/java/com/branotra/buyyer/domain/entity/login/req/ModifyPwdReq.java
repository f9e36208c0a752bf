package com.branotra.buyyer.domain.entity.login.req;

/**
 * Changes the password; both values are AES-encrypted by the caller.
 */
public class ModifyPwdReq {
    private String oldPass;
    private String newPass;

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }
}
