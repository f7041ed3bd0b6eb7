/*
 * Read-only entity: an int id and a name, each exposed only through a getter.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A decoration knowledge category (jrDecorationKnowledge/list).
 */
@Keep
public class Design {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
