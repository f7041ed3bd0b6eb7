package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The titles of the photos an acceptance application needs (JRProjectAcceptJson/getStartImageDepict).
 */
@Keep
public class TaskUploadImgData {
    private List<String> depict;

    public List<String> getDepict() {
        return depict;
    }
}
