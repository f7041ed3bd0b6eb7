/*
 * Replacement for TakePhoto (com.jph.takephoto), which no registry here serves: written for this
 * project from its callers, with only the members they use.
 */
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.model.TResult;

/**
 * Takes a photo with the system camera or picks images with the system picker, and hands the
 * image files to a TakeResultListener. The screen or fragment that starts it passes its
 * onActivityResult on.
 */
public interface TakePhoto {

    /**
     * Starts the camera, which writes the photo to outPutUri.
     */
    void onPickFromCapture(Uri outPutUri);

    /**
     * Starts the picker for up to limit images.
     */
    void onPickMultiple(int limit);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
