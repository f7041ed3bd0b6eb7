/*
 * Carries a material's code, name, picture list and info text lines as a kept bean whose two list
 * getters never return null.
 */
package com.ralbevel.craftsman.module.material.detail;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MaterialDetailData {
    private String matterCode;
    private String matterName;
    private List<String> pictures;
    private List<String> infoList;

    public String getMatterCode() {
        return matterCode;
    }

    public void setMatterCode(String matterCode) {
        this.matterCode = matterCode;
    }

    public String getMatterName() {
        return matterName;
    }

    public void setMatterName(String matterName) {
        this.matterName = matterName;
    }

    public List<String> getPictures() {
        // A missing list yields a new empty list on each call, so items added to that result are
        // not stored back; only a list given to the setter comes back as the same instance.
        return pictures==null?new ArrayList<>():pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getInfoList() {
        return infoList==null?new ArrayList<>():infoList;
    }

    public void setInfoList(List<String> infoList) {
        this.infoList = infoList;
    }
}
