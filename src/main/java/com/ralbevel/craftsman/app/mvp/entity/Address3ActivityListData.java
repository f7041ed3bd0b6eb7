/*
 * Read-only entity: a long id and a name, each exposed only through a getter.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A district of a city (user/listAll).
 */
@Keep
public class Address3ActivityListData {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
