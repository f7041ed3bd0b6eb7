package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The last acceptance application of a work item, to be edited and sent again
 * (JRProjectAcceptJson/getAcceptanceImage).
 */
@Keep
public class TaskApplyInfoData {
    private String completeExplain;
    private List<Album> album;

    public String getCompleteExplain() {
        return completeExplain;
    }

    public List<Album> getAlbum() {
        return album;
    }

    /**
     * The photos of one classification.
     */
    public static class Album {
        private String classification;
        private List<Pictures> pictures;

        public String getClassification() {
            return classification;
        }

        public List<Pictures> getPictures() {
            return pictures;
        }

        /**
         * An uploaded photo (id and path), or one picked on the phone (id 0, local path).
         */
        public static class Pictures {
            private int id;
            private String path;

            public int getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
