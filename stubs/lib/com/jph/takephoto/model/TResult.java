/*
 * Replacement for TakePhoto (com.jph.takephoto), which no registry here serves: written for this
 * project from its callers, with only the members they use.
 */
package com.jph.takephoto.model;

import java.util.ArrayList;

/**
 * The images of one take or pick.
 */
public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(ArrayList<TImage> images) {
        return new TResult(images);
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /**
     * The first image, or null when there is none.
     */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
