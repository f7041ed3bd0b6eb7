package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A reason offered for refusing a project package (projectPackage/refuseReasonList).
 */
@Keep
public class TaskRejectTagListData {
    private String text;
    /**
     * Kept on the client only: whether the reason is ticked.
     */
    private boolean select;

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
