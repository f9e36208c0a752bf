/*
 * Carries a single field, nickName, which stays null if the setter is never called.
 */
package com.branotra.buyyer.domain.entity.user.req;

/**
 * Updates the buyer's profile.
 */
public class UpdateUserReq {
    private String nickName;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
