package com.ralbevel.gjbaselib.mvp;

/**
 * The presenter as LibActivity and LibFragment see it: they detach it when they are destroyed.
 */
public interface IPresenter {

    void detachView();
}
