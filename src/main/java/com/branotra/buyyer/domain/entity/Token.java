/*
 * Holds a session token together with the moment it was stored, and works out from that moment
 * whether the token should be refreshed or is still usable. Both checks compare whole seconds
 * against a thirty-day lifetime.
 */
package com.branotra.buyyer.domain.entity;

import android.text.TextUtils;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.data.storage.StorageScope;

import java.util.Date;

@StorageScope(0)
public class Token extends BaseSNRDResponse {

    private String snInfo; // token
    private String havePass;
    /**
     * Defaults to the moment of construction, so a new token starts its lifetime immediately.
     */
    private Date entryTime = new Date();
    /**
     * Lifetime in seconds: 60*60*24*30 = 2,592,000, thirty days. It is static, so every token
     * shares it.
     */
    private static long exprise = 60 * 60 * 24 * 30;

    public Date getEntryTime() {
        return entryTime;
    }

    public Token() {
    }

    public void setEntryTime(Date entryTime) {
        this.entryTime = entryTime;
    }

    public String getToken() {
        return snInfo;
    }

    public void setToken(String token) {
        this.snInfo = token;
    }

    public boolean isHavePass() {
        return "1".equals(havePass);
    }

    public void setHavePass(boolean havePass) {
        // Stored as "1" or "0", and isHavePass compares against "1", so any other stored string
        // reads as false.
        this.havePass = havePass ? "1" : "0";
    }

    /**
     * 是否需要刷新
     *
     * @return true 需要刷新 token false 是在可信时间内
     */
    public boolean needRefursh() {
        Date returnDate = new Date();
        // A refresh is due when the token is empty, when entryTime is null, or when more than two
        // thirds of the lifetime has passed: 2,592,000*2/3 = 1,728,000 s, twenty days after entry.
        return TextUtils.isEmpty(snInfo) || null == this.entryTime || entryTime.getTime() / 1000 + exprise * 2 / 3 < returnDate.getTime() / 1000;
    }

    public boolean inExprise() {
        Date returnDate = new Date();
        // Usable only while the token is non-empty, entryTime is set, and the current second is
        // before entry + 2,592,000 - 600, ten minutes short of thirty days. A 25-day-old token
        // therefore needs a refresh but still counts as usable.
        return !TextUtils.isEmpty(snInfo) && null != this.entryTime && entryTime.getTime() / 1000 + exprise - 10 * 60 > returnDate.getTime() / 1000;
    }
}
