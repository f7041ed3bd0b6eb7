package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * A task and the acceptance items to photograph (taskAcceptance/applyAcceptance and
 * reApplyAcceptance). The items go back to the server in taskAcceptance/commit, with the photos
 * the user added.
 */
@Keep
public class TaskStartApplyData {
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
    private int delayDays;
    private List<TaskApplyDetailList2Data> imageCaptionArr;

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

    public int getDelayDays() {
        return delayDays;
    }

    public List<TaskApplyDetailList2Data> getImageCaptionArr() {
        return imageCaptionArr;
    }

    /**
     * One acceptance item and its photo groups.
     */
    public static class TaskApplyDetailList2Data {
        /**
         * Not read by the app; sent back unchanged so the server knows the item.
         */
        private long id;
        private String acceptanceContent;
        private List<Images> imageDescArr;

        public String getAcceptanceContent() {
            return acceptanceContent;
        }

        public List<Images> getImageDescArr() {
            // The adapters and the uploader work on this very list, so it is created once here
            // rather than replaced by a new empty list on each call.
            if (imageDescArr == null) {
                imageDescArr = new ArrayList<>();
            }
            return imageDescArr;
        }

        /**
         * A group of photos under one caption.
         */
        public static class Images {
            private String caption;
            private List<Image> imageArr;

            public String getCaption() {
                return caption;
            }

            public List<Image> getImageArr() {
                // The image adapter adds the user's photos to this very list, and the commit sends
                // it, so it is created once here.
                if (imageArr == null) {
                    imageArr = new ArrayList<>();
                }
                return imageArr;
            }

            public void setImageArr(List<Image> imageArr) {
                this.imageArr = imageArr;
            }

            public static class Image {
                private String imageUrl;
                /**
                 * 1 示例图
                 */
                private int isPlan;
                /**
                 * Set on the client: 2 picked on the phone, 3 uploaded, 4 the add icon.
                 */
                private int type;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public int getIsPlan() {
                    return isPlan;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
