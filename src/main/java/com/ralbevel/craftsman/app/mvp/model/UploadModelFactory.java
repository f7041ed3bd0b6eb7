package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class UploadModelFactory implements e_2<UploadModel> {

    /**
     * One shared instance is used because the factory keeps no state. Each get() makes a new
     * model.
     */
    private static final UploadModelFactory INSTANCE = new UploadModelFactory();

    @Override
    public UploadModel get() {
        return create();
    }

    public UploadModel create() {
        return new UploadModel();
    }

    public static e_2<UploadModel> factory() {
        return INSTANCE;
    }
}
