/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves and which is
 * not rebuilt (it hands on to the share apps): no share is made. Only the members the project calls.
 */
package com.umeng.socialize.media;

/**
 * A web page to share.
 */
public class UMWeb {

    final String url;
    String title;
    String description;
    UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
