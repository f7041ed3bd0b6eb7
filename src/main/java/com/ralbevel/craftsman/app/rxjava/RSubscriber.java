package com.ralbevel.craftsman.app.rxjava;

import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.base.rxjava.RSubscriberAbstract;
import com.ralbevel.craftsman.base.rxjava.ResultNullException;
import com.ralbevel.craftsman.base.rxjava.ReturnCodeException;
import com.ralbevel.gjbaselib.utils.ToastUtils;

/**
 * Subscriber for the streams made by Transformer: hands the result to _onNext and sorts failures.
 * An empty result goes to _onTEmpty, a refusal by the server (ret other than "0", also a BaseRes
 * delivered whole, as through ioMain) to _onReturnCodeError, which shows the server's message
 * unless overridden, and any other failure to _onNetWorkError. _onComplete follows a success only.
 */
public abstract class RSubscriber<T> extends RSubscriberAbstract<T> {

    @Override
    public void onNext(T t) {
        if (t instanceof BaseRes && !"0".equals(((BaseRes) t).getRet())) {
            dispose();
            onError(new ReturnCodeException(((BaseRes) t).getRet(), ((BaseRes) t).getMsg()));
            return;
        }
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResultNullException) {
            _onTEmpty();
        } else if (e instanceof ReturnCodeException) {
            _onReturnCodeError(((ReturnCodeException) e).getReturnCode(), e.getMessage());
        } else {
            e.printStackTrace();
            _onNetWorkError();
        }
    }

    @Override
    public void onComplete() {
        _onComplete();
    }

    @Override
    public void _onReturnCodeError(String retCode, String msg) {
        ToastUtils.show(msg);
    }
}
