package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class UserInfoModelFactory2 implements e_2<UserInfoModel2> {

    /**
     * Stateless shared factory. get() delegates to create(), so a new model comes back each time.
     */
    private static final UserInfoModelFactory2 INSTANCE = new UserInfoModelFactory2();

    @Override
    public UserInfoModel2 get() {
        return create();
    }

    public UserInfoModel2 create() {
        return new UserInfoModel2();
    }

    public static e_2<UserInfoModel2> factory() {
        return INSTANCE;
    }
}
