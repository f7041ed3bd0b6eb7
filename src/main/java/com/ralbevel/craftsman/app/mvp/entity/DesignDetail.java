package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * An article of a decoration knowledge category (jrDecorationKnowledge/decorationlist).
 */
@Keep
public class DesignDetail {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
