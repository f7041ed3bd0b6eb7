/*
 * Signals a successful response whose result is null or empty.
 */
package com.ralbevel.craftsman.base.rxjava;

/**
 * 服务器返回Result 为 空
 */
public class ResultNullException extends Exception {
    public ResultNullException() {

    }

    public ResultNullException(String detailMessage) {
        super(detailMessage);
    }
}
