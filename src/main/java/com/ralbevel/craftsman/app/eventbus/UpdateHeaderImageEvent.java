package com.ralbevel.craftsman.app.eventbus;

/**
 * Carries the URL of the new avatar.
 */
public class UpdateHeaderImageEvent {

    private String imgPath;

    public UpdateHeaderImageEvent(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }
}
