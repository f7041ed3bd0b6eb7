package com.ralbevel.craftsman.base.entity;

/**
 * The envelope of every server reply: ret "0" means success, msg explains a refusal, version is the
 * server's config version and result holds the data.
 */
public class BaseRes<T> {

    private String ret;
    private String msg;
    private String version;
    private T result;

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getVersion() {
        return version;
    }

    public T getResult() {
        return result;
    }
}
