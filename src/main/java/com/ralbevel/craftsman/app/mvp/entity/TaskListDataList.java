package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A construction work item in a list (JRConstructionWorkJson/workList). Its row type follows
 * workProgress, so a changed progress shows the matching row on the next bind.
 */
@Keep
public class TaskListDataList implements MultiItemEntity {
    private int id;
    private TaskDetail.Content content;
    private TaskDetail.Project project;
    private long beginDate;
    private long endDate;
    private long updatedDatetime;
    private int money;
    /**
     * 1 待接受 2 施工中 4 and 41 待施工经理验收 42 待品质主管验收 43 验收不通过
     */
    private int workProgress;
    private boolean hadSignIn;
    private boolean hadSignOut;
    /**
     * 品质主管电话
     */
    private String pkMobile;
    /**
     * 施工经理电话
     */
    private String sgyMobile;

    /**
     * The row type TaskListAdapter registers: 1 a new task to accept or refuse, 2 work in progress
     * (sign in, sign out, apply), 3 waiting for acceptance, 4 acceptance failed, 0 anything else.
     */
    @Override
    public int getItemType() {
        switch (workProgress) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 4:
            case 41:
            case 42:
                return 3;
            case 43:
                return 4;
            default:
                return 0;
        }
    }

    public int getId() {
        return id;
    }

    public TaskDetail.Content getContent() {
        return content;
    }

    public TaskDetail.Project getProject() {
        return project;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getUpdatedDatetime() {
        return updatedDatetime;
    }

    public int getMoney() {
        return money;
    }

    public int getWorkProgress() {
        return workProgress;
    }

    public void setWorkProgress(int workProgress) {
        this.workProgress = workProgress;
    }

    public boolean isHadSignIn() {
        return hadSignIn;
    }

    public void setHadSignIn(boolean hadSignIn) {
        this.hadSignIn = hadSignIn;
    }

    public boolean isHadSignOut() {
        return hadSignOut;
    }

    public void setHadSignOut(boolean hadSignOut) {
        this.hadSignOut = hadSignOut;
    }

    public String getPkMobile() {
        return pkMobile;
    }

    public String getSgyMobile() {
        return sgyMobile;
    }
}
