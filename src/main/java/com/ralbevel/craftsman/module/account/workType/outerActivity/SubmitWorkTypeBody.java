/*
 * Request body that pairs a worker id with a single string of job ids for submitting the chosen
 * job types.
 */
package com.ralbevel.craftsman.module.account.workType.outerActivity;

import android.support.annotation.Keep;

@Keep
public class SubmitWorkTypeBody {
    private String jobIds;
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
