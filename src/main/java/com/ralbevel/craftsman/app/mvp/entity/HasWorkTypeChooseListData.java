package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A work type the user holds (job/listSel, UserInfoDetailData.jobList). It is also posted on the
 * EventBus when a work type is picked.
 */
@Keep
public class HasWorkTypeChooseListData {
    /**
     * 一级工种（分类）
     */
    private long categoryId;
    private long id;
    private String imgUrl;
    private String categoryName;
    private String name;

    public HasWorkTypeChooseListData(long categoryId, long id, String imgUrl, String categoryName, String name) {
        this.categoryId = categoryId;
        this.id = id;
        this.imgUrl = imgUrl;
        this.categoryName = categoryName;
        this.name = name;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getName() {
        return name;
    }
}
