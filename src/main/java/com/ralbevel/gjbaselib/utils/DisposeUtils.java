package com.ralbevel.gjbaselib.utils;

import io.reactivex.disposables.Disposable;

/**
 * Disposes subscriptions when a screen goes; null or already disposed ones are skipped. Calls
 * chain: dispose(a).dispose(b).
 */
public class DisposeUtils {

    private static final DisposeUtils INSTANCE = new DisposeUtils();

    public static DisposeUtils getInstance() {
        return INSTANCE;
    }

    public DisposeUtils dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        return this;
    }
}
