/*
 * Holds one work type under a category with its selection flag; only the flag can change after the
 * data arrives.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A work type under one category (job/listHelp).
 */
@Keep
public class WorkType2ListData {
    private long id;
    private String name;
    private String imgUrl;
    private String instruction;
    /**
     * 0 未选 1 已选
     */
    private int isSel;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInstruction() {
        return instruction;
    }

    public int getIsSel() {
        return isSel;
    }

    /**
     * Stores any int unchecked, so callers must keep to the 0 and 1 codes above.
     */
    public void setIsSel(int isSel) {
        this.isSel = isSel;
    }
}
