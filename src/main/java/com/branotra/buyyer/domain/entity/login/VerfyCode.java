/*
 * Pairs a phone number with a verification string. Instances come only from the static get
 * factory, since the constructor is private.
 */
package com.branotra.buyyer.domain.entity.login;

public class VerfyCode {
    private String phoneNo;
    private String blockNo;

    /**
     * The argument order is phone first, then code. The code is kept in blockNo, which
     * getVerfyString and setVerfyString read and write.
     */
    private VerfyCode(String phoneNo, String verfy) {
        this.blockNo = verfy;
        this.phoneNo = phoneNo;
    }

    public static VerfyCode get(String phoneNo, String verfy) {
        return new VerfyCode(phoneNo, verfy);
    }

    public String getPhone() {
        return phoneNo;

    }

    public void setPhone(String phone) {
        this.phoneNo = phone;
    }

    public String getVerfyString() {
        return blockNo;
    }

    public void setVerfyString(String verfyString) {
        this.blockNo = verfyString;
    }
}
