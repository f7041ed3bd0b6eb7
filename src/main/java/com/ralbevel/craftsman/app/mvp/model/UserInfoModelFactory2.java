/*
 * Supplies UserInfoModel2 objects. factory() returns the shared INSTANCE, and get() delegates to
 * create(), which makes a new model per call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class UserInfoModelFactory2 implements Factory<UserInfoModel2> {

    private static final UserInfoModelFactory2 INSTANCE = new UserInfoModelFactory2();

    @Override
    public UserInfoModel2 get() {
        return create();
    }

    public UserInfoModel2 create() {
        return new UserInfoModel2();
    }

    public static Factory<UserInfoModel2> factory() {
        return INSTANCE;
    }
}
