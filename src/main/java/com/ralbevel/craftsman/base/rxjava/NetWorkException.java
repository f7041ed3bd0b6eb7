/*
 * Signals that no response object arrived.
 */
package com.ralbevel.craftsman.base.rxjava;

public class NetWorkException extends Exception {
    public NetWorkException() {

    }

    public NetWorkException(String detailMessage) {
        super(detailMessage);
    }
}
