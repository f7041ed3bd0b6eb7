/*
 * Replacement for TakePhoto (com.jph.takephoto), which no registry here serves: written for this
 * project from its callers, with only the members they use.
 */
package com.jph.takephoto.model;

/**
 * A taken or picked image: the path of its file.
 */
public class TImage {

    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String originalPath) {
        return new TImage(originalPath);
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
