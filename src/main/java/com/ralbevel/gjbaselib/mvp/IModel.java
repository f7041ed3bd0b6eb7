package com.ralbevel.gjbaselib.mvp;

/**
 * Base of the contracts' models. Presenters release their model when the screen goes; models
 * override the hook under either name.
 */
public interface IModel {

    default void onDestroy() {
    }

    default void release() {
    }
}
