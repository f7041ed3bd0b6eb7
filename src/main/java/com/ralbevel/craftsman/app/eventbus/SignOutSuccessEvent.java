package com.ralbevel.craftsman.app.eventbus;

/**
 * Posted when the user has signed out of a work item.
 */
public class SignOutSuccessEvent {

    private int workId;

    public SignOutSuccessEvent(int workId) {
        this.workId = workId;
    }

    public int getWorkId() {
        return workId;
    }
}
