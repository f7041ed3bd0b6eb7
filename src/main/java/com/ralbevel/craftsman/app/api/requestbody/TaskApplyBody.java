/*
 * Request body for a task's acceptance application: the task id, a remark and the acceptance items
 * with their images. All three are given to the constructor and can be read or replaced through
 * getters and setters.
 */
package com.ralbevel.craftsman.app.api.requestbody;

import android.support.annotation.Keep;

import com.ralbevel.craftsman.app.mvp.entity.TaskStartApplyData;

import java.util.List;

@Keep
public class TaskApplyBody {

    /**
     * 任务ID
     */
    private long taskId;
    /**
     * 备注
     */
    private String remark;
    /**
     * 验收项及其图片
     */
    private List<TaskStartApplyData.TaskApplyDetailList2Data> files;

    /**
     * The list passed in is stored itself, not copied, so later changes to it show up in the body.
     */
    public TaskApplyBody(long taskId, String remark, List<TaskStartApplyData.TaskApplyDetailList2Data> files) {
        this.taskId = taskId;
        this.remark = remark;
        this.files = files;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<TaskStartApplyData.TaskApplyDetailList2Data> getFiles() {
        return files;
    }

    public void setFiles(List<TaskStartApplyData.TaskApplyDetailList2Data> files) {
        this.files = files;
    }
}
