package com.branotra.buyyer.domain.entity.user;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;

/**
 * The logged-in buyer (a non-empty customerId means logged in). Not user-scoped in storage, so
 * logOut finds it under its plain class-name key; the singleton is updated in place via setters.
 */
public class LoginUserInfoResp extends BaseSNRDResponse {
    private String customerId;
    private String phoneNo;
    private String nickName;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
