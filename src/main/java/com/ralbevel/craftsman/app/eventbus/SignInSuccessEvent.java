package com.ralbevel.craftsman.app.eventbus;

/**
 * Posted when the user has signed in at a work item.
 */
public class SignInSuccessEvent {

    private int workId;

    public SignInSuccessEvent(int workId) {
        this.workId = workId;
    }

    public int getWorkId() {
        return workId;
    }
}
