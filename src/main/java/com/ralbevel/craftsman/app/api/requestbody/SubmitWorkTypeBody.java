/*
 * Holds the work-type IDs and the worker ID that are submitted together, with a two-argument
 * constructor plus getters and setters. @Keep stops the Android code shrinker from removing or
 * renaming the class or its fields.
 */
package com.ralbevel.craftsman.app.api.requestbody;

import android.support.annotation.Keep;

@Keep
public class SubmitWorkTypeBody {

    /**
     * 工种ID
     */
    private String jobIds;
    /**
     * 工人ID
     */
    private long workerId;

    public SubmitWorkTypeBody(String jobIds, long workerId) {
        this.jobIds = jobIds;
        this.workerId = workerId;
    }

    public String getJobIds() {
        return jobIds;
    }

    public void setJobIds(String jobIds) {
        this.jobIds = jobIds;
    }

    public long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(long workerId) {
        this.workerId = workerId;
    }
}
