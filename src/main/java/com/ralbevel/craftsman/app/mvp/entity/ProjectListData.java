/*
 * Project package entity with its tasks and one client-only flag, showMore. Its getters feed the
 * project list adapters, which give the task list to a new task adapter on every bind. Besides
 * showMore, only a task's status and status name can be changed on the client.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * A project package with its tasks (projectPackage/listWait, listAccept, listComplete).
 */
@Keep
public class ProjectListData {
    private long id;
    /**
     * ProjectUnReceivedAdapter counts this list, so a package shows the "more" button only when it
     * holds more than three tasks.
     */
    private List<TaskListData> taskList;
    /**
     * Kept on the client only: whether every task is shown or just the first three.
     */
    private boolean showMore;

    public long getId() {
        return id;
    }

    public List<TaskListData> getTaskList() {
        return taskList;
    }

    public boolean isShowMore() {
        return showMore;
    }

    /**
     * In the adapters shown, this is only set to true, on a "more" tap, and never back to false.
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * A task of the package.
     */
    public static class TaskListData {
        /**
         * A static nested class, so tasks are built without an outer package.
         */
        private long id;
        private String name;
        /**
         * 10 待开工 20 施工中 30 待验收 100 已完成 -30 验收不通过
         */
        private int status;
        private String statusName;
        /**
         * startTime/endTime and actStartTime/actEndTime are separate long pairs, and all four are
         * read-only.
         */
        private long startTime;
        private long endTime;
        private long actStartTime;
        private long actEndTime;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Status and statusName each have their own setter, so a change to one does not update the
         * other.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getActStartTime() {
            return actStartTime;
        }

        public long getActEndTime() {
            return actEndTime;
        }
    }
}
