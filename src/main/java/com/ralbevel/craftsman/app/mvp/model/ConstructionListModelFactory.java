/*
 * Supplies ConstructionListModel objects through one shared INSTANCE. Although the model carries
 * @ActivityScope, create() itself builds a new instance on each get() and holds no cache.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class ConstructionListModelFactory implements Factory<ConstructionListModel> {

    private static final ConstructionListModelFactory INSTANCE = new ConstructionListModelFactory();

    @Override
    public ConstructionListModel get() {
        return create();
    }

    public ConstructionListModel create() {
        return new ConstructionListModel();
    }

    public static Factory<ConstructionListModel> factory() {
        return INSTANCE;
    }
}
