package com.ralbevel.craftsman.app.eventbus;

/**
 * Posted when a work item has been accepted.
 */
public class AcceptTaskEvent {

    private int workId;

    public AcceptTaskEvent(int workId) {
        this.workId = workId;
    }
}
