/*
 * Base subscriber that defines separate callbacks for a value, completion, network failure, empty
 * result and a non-zero return code.
 */
package com.ralbevel.craftsman.base.rxjava;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 业务逻辑Observer
 */
public abstract class RSubscriberAbstract<T> extends ResourceSubscriber<T> {

    public abstract void _onNext(T t);

    public abstract void _onComplete();

    public abstract void _onNetWorkError();

    public abstract void _onTEmpty();

    public abstract void _onReturnCodeError(String retCode, String msg);
}
