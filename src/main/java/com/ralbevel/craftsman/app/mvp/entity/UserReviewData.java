/*
 * Holds one review of a finished work item: the reviewer's role name, a whole-number score and the
 * text, all read-only.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A review of a finished work item (JRConstructionWorkJson/getUserReview).
 */
@Keep
public class UserReviewData {
    private String roleName;
    private int score;
    private String content;

    public String getRoleName() {
        return roleName;
    }

    public int getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
