package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A worker type (JRWorkerType/JRWorkerTypeList).
 */
@Keep
public class WorkTypeDataList {
    private int id;
    private String name;
    /**
     * Kept on the client only: whether the type is ticked.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
