package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A review of the user's work (JRProjectAcceptJson/getUseRreview).
 */
@Keep
public class MessageDetailData {
    /**
     * Read-only review details; every field has a getter and none has a setter.
     */
    private String workName;
    private String projectName;
    private String acceptanceUser;
    private String phoneNumber;
    /**
     * Held as a float, so a fractional score such as 4.5 is kept as it is.
     */
    private float score;
    private String content;

    public String getWorkName() {
        return workName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getAcceptanceUser() {
        return acceptanceUser;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public float getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
