/*
 * Read-only login result: a long user id, a user name and an int verification status, each read
 * through a getter.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * Result of appJRLoginMD5.
 */
@Keep
public class LoginUserInfoData {
    private long userInfoId;
    private String userName;
    /**
     * 0 未实名认证 1 认证中 2 认证通过 3 认证失败
     */
    private int checkStatus;

    public long getUserInfoId() {
        return userInfoId;
    }

    public String getUserName() {
        return userName;
    }

    public int getCheckStatus() {
        return checkStatus;
    }
}
