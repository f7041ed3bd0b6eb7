package com.ralbevel.craftsman.app.eventbus;

/**
 * Posted when a work item has been refused.
 */
public class RejectTaskEvent {

    private int workId;

    public RejectTaskEvent(int workId) {
        this.workId = workId;
    }

    public int getWorkId() {
        return workId;
    }
}
