/*
 * Holds the user's real-name check state, the failure reason, the real name and the mobile, all
 * read-only; checkStatus uses the same four codes as UserInfoDetailData.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * Result of user/userInfo.
 */
@Keep
public class UserInfoData {
    /**
     * 0 未实名认证 1 认证中 2 认证通过 3 认证失败
     */
    private int checkStatus;
    private String realName;
    private String mobile;
    /**
     * 认证失败原因
     */
    private String reason;

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReason() {
        return reason;
    }
}
