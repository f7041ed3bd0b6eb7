/*
 * Models a task and its acceptance applications as a read-only tree. The task fields sit at the
 * top. Each TaskApplyHistoryListData holds one application with its photo items and reviewer
 * records, and each record may carry its own photos. Apart from the client-side show flag, no
 * field has a setter, so the data stays as received. The photo items reuse the application form's
 * type, which creates its photo group list on first read, while the lists declared here are
 * returned as they are.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * A task with its acceptance applications (projectPackageTask/detail, taskAcceptance/acceptanceHis).
 */
@Keep
public class TaskApplyDetailData {
    private String imgUrl;
    private String name;
    /**
     * 10 待开工 20 施工中 30 待验收 100 已完成 -30 验收不通过
     */
    private int status;
    private String statusName;
    private String projectAddr;
    private String projectName;
    private double projectLatitude;
    private double projectLongitude;
    private long startTime;
    private long endTime;
    private long actStartTime;
    private long actEndTime;
    /**
     * Returned as received; nothing here works it out from the start, end or act times.
     */
    private int delayDays;
    /**
     * 施工标准, 验收标准 and 好坏对比, each as HTML.
     */
    private String constructionStandard;
    private String acceptanceStandard;
    private String compareAdvance;
    /**
     * The applications, newest first.
     */
    private List<TaskApplyHistoryListData> taskAcceptanceList;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getProjectAddr() {
        return projectAddr;
    }

    public String getProjectName() {
        return projectName;
    }

    public double getProjectLatitude() {
        return projectLatitude;
    }

    public double getProjectLongitude() {
        return projectLongitude;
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

    public int getDelayDays() {
        return delayDays;
    }

    public String getConstructionStandard() {
        return constructionStandard;
    }

    public String getAcceptanceStandard() {
        return acceptanceStandard;
    }

    public String getCompareAdvance() {
        return compareAdvance;
    }

    /**
     * Unlike the form type's lists, this getter creates no empty list, so a task without this
     * field gives null and callers must check before iterating.
     */
    public List<TaskApplyHistoryListData> getTaskAcceptanceList() {
        return taskAcceptanceList;
    }

    /**
     * One acceptance application: who sent it, its photos and the reviewers' records.
     */
    public static class TaskApplyHistoryListData {
        private String headImgUrl;
        private String createdUserName;
        private long createdDatetime;
        private String content;
        /**
         * Each element inherits getImageDescArr from TaskStartApplyData, which builds an empty
         * list the first time it is read, so a history item never hands out a null photo group
         * list.
         */
        private List<TaskApplyDetailList2Data> imageCaptionArr;
        private List<TaskApplyRecordListData> recordList;
        /**
         * Kept on the client only: whether the photos are expanded in the history list.
         */
        private boolean show;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getCreatedUserName() {
            return createdUserName;
        }

        public long getCreatedDatetime() {
            return createdDatetime;
        }

        public String getContent() {
            return content;
        }

        public List<TaskApplyDetailList2Data> getImageCaptionArr() {
            return imageCaptionArr;
        }

        public List<TaskApplyRecordListData> getRecordList() {
            return recordList;
        }

        /**
         * The field starts false, so an application stays collapsed until setShow(true) is called
         * on that object; a freshly received copy starts collapsed again.
         */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * One acceptance item and its photo groups: the same as in the application form.
         */
        public static class TaskApplyDetailList2Data extends TaskStartApplyData.TaskApplyDetailList2Data {
        }

        /**
         * One reviewer's verdict on the application.
         */
        public static class TaskApplyRecordListData {
            private String roleName;
            private String headImgUrl;
            private String createdUserName;
            /**
             * 0 待验收 1 验收通过 -1 验收不通过
             */
            private int status;
            private long createdDatetime;
            /**
             * Stored as the whole number the server sent; no range is checked here.
             */
            private int star;
            private String comment;
            /**
             * Photos of a failed review.
             */
            private List<Image> imageCaptionArr;

            public String getRoleName() {
                return roleName;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getCreatedUserName() {
                return createdUserName;
            }

            public int getStatus() {
                return status;
            }

            public long getCreatedDatetime() {
                return createdDatetime;
            }

            public int getStar() {
                return star;
            }

            public String getComment() {
                return comment;
            }

            /**
             * These photos use the small Image type below, which holds only a URL, not the caption
             * groups of the application itself; a field left unset is returned as null.
             */
            public List<Image> getImageCaptionArr() {
                return imageCaptionArr;
            }

            public static class Image {
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }
    }
}
