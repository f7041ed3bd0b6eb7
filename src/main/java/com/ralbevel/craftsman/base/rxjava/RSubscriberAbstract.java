package com.ralbevel.craftsman.base.rxjava;

import b.a.o.c_2;

/**
 * 业务逻辑Observer
 */
public abstract class RSubscriberAbstract<T> extends c_2<T> {

    /**
     * Subclasses must implement all five callbacks; none of them has a default body.
     */
    public abstract void _onNext(T t);

    public abstract void _onComplete();

    public abstract void _onNetWorkError();

    public abstract void _onTEmpty();

    public abstract void _onReturnCodeError(String retCode, String msg);
}
