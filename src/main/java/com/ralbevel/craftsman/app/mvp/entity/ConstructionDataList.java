package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A site manager of a shop (user/getRoleInfo).
 */
@Keep
public class ConstructionDataList {
    private int userId;
    private String realName;
    /**
     * Kept on the client only: whether the manager is ticked.
     */
    private boolean select;

    public int getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
