package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class ConstructionListModelFactory implements e_2<ConstructionListModel> {

    /**
     * This factory has no fields, so a single shared instance serves all callers. Each get()
     * builds a new model.
     */
    private static final ConstructionListModelFactory INSTANCE = new ConstructionListModelFactory();

    @Override
    public ConstructionListModel get() {
        return create();
    }

    public ConstructionListModel create() {
        return new ConstructionListModel();
    }

    public static e_2<ConstructionListModel> factory() {
        return INSTANCE;
    }
}
