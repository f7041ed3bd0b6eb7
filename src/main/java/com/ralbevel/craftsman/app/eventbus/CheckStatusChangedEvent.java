/*
 * Carries one int status code, set at construction and changeable later through its setter.
 */
package com.ralbevel.craftsman.app.eventbus;

public class CheckStatusChangedEvent {

    private int checkStatusCode; //更改后的新状态

    public CheckStatusChangedEvent(int checkStatusCode) {
        this.checkStatusCode = checkStatusCode;
    }

    public int getCheckStatusCode() {
        return checkStatusCode;
    }

    public void setCheckStatusCode(int checkStatusCode) {
        this.checkStatusCode = checkStatusCode;
    }
}
