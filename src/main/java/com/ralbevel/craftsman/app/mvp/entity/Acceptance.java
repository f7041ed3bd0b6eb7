/*
 * Read-only holder for a failed acceptance. It has no constructor or setters, so its values are
 * only set from outside the shown methods.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * A failed acceptance of a work item (JRProjectAcceptJson/toRefuseWork).
 */
@Keep
public class Acceptance {
    private String content;
    private String acceptName;
    private String mobile;
    private String refuseReason;
    /**
     * Each image carries only a path string.
     */
    private List<Image> images;
    private int contentId;
    private int projectId;

    public String getContent() {
        return content;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public List<Image> getImages() {
        return images;
    }

    public int getContentId() {
        return contentId;
    }

    public int getProjectId() {
        return projectId;
    }

    /**
     * This is a static nested class, so an Image can exist without an enclosing Acceptance.
     */
    public static class Image {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
