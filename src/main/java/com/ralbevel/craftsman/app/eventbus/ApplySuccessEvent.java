package com.ralbevel.craftsman.app.eventbus;

/**
 * Posted when an acceptance application for a work item has been sent.
 */
public class ApplySuccessEvent {

    private int workId;

    public ApplySuccessEvent(int workId) {
        this.workId = workId;
    }

    public int getWorkId() {
        return workId;
    }
}
