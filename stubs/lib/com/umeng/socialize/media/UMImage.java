/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves and which is
 * not rebuilt (it hands on to the share apps): no share is made. Only the members the project calls.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    final Bitmap bitmap;
    final String url;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.bitmap = null;
        this.url = url;
    }
}
