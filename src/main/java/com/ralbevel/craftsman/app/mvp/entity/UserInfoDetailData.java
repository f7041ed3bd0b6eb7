/*
 * Holds the signed-in user's account, identity check and profile fields. Only checkStatus and
 * avatarUrl have setters, so a held copy can be updated in place for those two while everything
 * else stays as received.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The signed-in user as login, register, resetpwd and userinfo/queryAppMyInfo return it.
 */
@Keep
public class UserInfoDetailData {
    private long id;
    /**
     * A second id kept apart from id; both are longs, and neither is derived from the other here.
     */
    private long userInfoId;
    private String userName;
    private String realName;
    private String mobile;
    /**
     * 0 未实名认证 1 认证中 2 认证通过 3 认证失败
     */
    private int checkStatus;
    /**
     * 认证失败原因
     */
    private String reason;
    private String avatarUrl;
    private String address;
    private String identityCard;
    private String obverseImageUrl;
    private String reverseImageUrl;
    /**
     * 擅长的工种
     */
    private List<HasWorkTypeChooseListData> jobList;

    public long getId() {
        return id;
    }

    public long getUserInfoId() {
        return userInfoId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * RegisterPresenter reads this after login: 0 opens MainActivity at index 3, and any other
     * value opens it at index 0.
     */
    public int getCheckStatus() {
        return checkStatus;
    }

    /**
     * Stores any int unchecked; callers must keep to the four codes above.
     */
    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getObverseImageUrl() {
        return obverseImageUrl;
    }

    public String getReverseImageUrl() {
        return reverseImageUrl;
    }

    public List<HasWorkTypeChooseListData> getJobList() {
        return jobList;
    }
}
