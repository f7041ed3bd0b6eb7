/*
 * Supplies MessageDetailModel objects. factory() hands out one shared, stateless INSTANCE, and
 * get() calls create(), which constructs a new model each time.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class MessageDetailModelFactory implements Factory<MessageDetailModel> {

    private static final MessageDetailModelFactory INSTANCE = new MessageDetailModelFactory();

    @Override
    public MessageDetailModel get() {
        return create();
    }

    public MessageDetailModel create() {
        return new MessageDetailModel();
    }

    public static Factory<MessageDetailModel> factory() {
        return INSTANCE;
    }
}
