package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * Result of store/callBack (one) and store/callBackList (a list): the id the server gives an
 * uploaded file.
 */
@Keep
public class UploadOSSPathData {
    private int id;

    public int getId() {
        return id;
    }
}
