/*
 * Supplies UserInfoDetailModel2 objects. factory() returns one shared, stateless INSTANCE, and
 * get() calls create(), which constructs a fresh model each time.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class UserInfoDetailModelFactory2 implements Factory<UserInfoDetailModel2> {

    private static final UserInfoDetailModelFactory2 INSTANCE = new UserInfoDetailModelFactory2();

    @Override
    public UserInfoDetailModel2 get() {
        return create();
    }

    public UserInfoDetailModel2 create() {
        return new UserInfoDetailModel2();
    }

    public static Factory<UserInfoDetailModel2> factory() {
        return INSTANCE;
    }
}
