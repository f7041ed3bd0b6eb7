package com.ralbevel.craftsman.app.eventbus;

/**
 * Posted when an acceptance application for a task has been submitted.
 */
public class TaskStartApplyEvent {

    private long taskId;

    public TaskStartApplyEvent(long taskId) {
        this.taskId = taskId;
    }

    public long getTaskId() {
        return taskId;
    }
}
