/*
 * Read-only entity: a long id and a name, each exposed only through a getter.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A province (user/listAll with id 0).
 */
@Keep
public class Address1ActivityListData {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
