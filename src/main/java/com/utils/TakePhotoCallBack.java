package com.utils;

import com.jph.takephoto.model.TResult;

/**
 * What a screen is told after the user took or picked photos (BottomChoosePhotoUtils). The nested
 * types are the names the screens use for it.
 */
public interface TakePhotoCallBack {

    void onHandlerSuccess(TResult result);

    void onHandlerFailure(String message);

    interface OnTakePhotoListener extends TakePhotoCallBack {
    }

    interface ResultHandler extends TakePhotoCallBack {
    }

    interface SimpleCallBack extends TakePhotoCallBack {
    }
}
