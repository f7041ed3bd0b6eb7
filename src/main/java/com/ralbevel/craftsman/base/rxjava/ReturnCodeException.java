/*
 * Carries the server's non-success return code along with its message.
 */
package com.ralbevel.craftsman.base.rxjava;

/**
 * 服务器返回非0
 */
public class ReturnCodeException extends Exception {
    private String returnCode;

    public ReturnCodeException(String returnCode, String detailMessage) {
        super(detailMessage);
        this.returnCode = returnCode;
    }

    public String getReturnCode() {
        return returnCode;
    }
}
