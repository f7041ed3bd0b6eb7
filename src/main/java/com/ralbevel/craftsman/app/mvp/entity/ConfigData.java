/*
 * Read-only configuration: an image URL plus OSS access id and key, directory, bucket and
 * endpoint. Each getter returns its field unchanged, and nothing is checked or defaulted here, so
 * any of them may be null.
 */
package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * Result of baseConfig/getconf: where images are shown from and the OSS upload settings.
 */
@Keep
public class ConfigData {
    private String imageUrl;
    private String accessId;
    private String accessKey;
    private String dir;
    private String bucket;
    private String endpoint;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getDir() {
        return dir;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
