package com.ralbevel.craftsman.app.mvp.model;

import a.a.e_2;

public final class MessageDetailModelFactory implements e_2<MessageDetailModel> {

    /**
     * Stateless, so one shared factory instance is enough. get() returns a new model on each call.
     */
    private static final MessageDetailModelFactory INSTANCE = new MessageDetailModelFactory();

    @Override
    public MessageDetailModel get() {
        return create();
    }

    public MessageDetailModel create() {
        return new MessageDetailModel();
    }

    public static e_2<MessageDetailModel> factory() {
        return INSTANCE;
    }
}
