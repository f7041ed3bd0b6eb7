/*
 * Holds a first-level work type's long id and its name, both read-only.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A first-level work type (jobcategory/list).
 */
@Keep
public class WorkTypeListData {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
