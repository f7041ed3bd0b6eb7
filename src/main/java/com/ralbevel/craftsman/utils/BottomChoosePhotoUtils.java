/*
 * show stores the limit and callback and attaches the fragment under TAG. onCreate creates the
 * TakePhotoImpl that the buttons use. Picking a source hides the dialog. The camera or album
 * result comes back through onActivityResult to TakePhoto, which then calls takeSuccess, takeFail
 * or takeCancel, and each of these dismisses the fragment.
 */
package com.ralbevel.craftsman.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;

import java.io.File;

/**
 * The bottom dialog that lets the user take a photo or pick from the album, through TakePhoto.
 * The dialog hides while the camera or album is open and goes once the callback has the result.
 */
public class BottomChoosePhotoUtils extends BottomSheetDialogFragment implements TakePhoto.TakeResultListener {

    /**
     * The same tag is used for every instance attached by show.
     */
    private static final String TAG = "BottomChoosePhotoUtils";

    /**
     * This is created in onCreate, so the button handlers and onActivityResult rely on the
     * fragment having been created first.
     */
    private TakePhoto takePhoto;
    /**
     * This stays null if the base class's show(manager, tag) is called directly, which is why the
     * take callbacks check it.
     */
    private TakePhotoCallBack callBack;
    /**
     * Defaults to one photo when the two-argument show is used.
     */
    private int limit = 1;

    public static BottomChoosePhotoUtils newInstance() {
        return new BottomChoosePhotoUtils();
    }

    /**
     * Returns a fresh fragment on each call, not a shared one.
     */
    public static BottomChoosePhotoUtils getInstance() {
        return newInstance();
    }

    public void show(FragmentManager manager, TakePhotoCallBack callBack) {
        show(manager, 1, callBack);
    }

    /**
     * limit: how many photos the album may hand back at most.
     */
    public void show(FragmentManager manager, int limit, TakePhotoCallBack callBack) {
        // A zero or negative limit becomes 1, so show(manager, 0, cb) still allows one photo.
        this.limit = Math.max(1, limit);
        this.callBack = callBack;
        show(manager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment is passed both as the host whose activity results TakePhoto handles and as
        // the listener for the outcome.
        takePhoto = new TakePhotoImpl(this, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(item("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
                // Uses the external cache dir and falls back to the internal cache when it is
                // null. The timestamp gives every capture a new file name of the form
                // photo_<millis>.jpg.
                File photo = new File(getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir(),
                        "photo_" + System.currentTimeMillis() + ".jpg");
                takePhoto.onPickFromCapture(Uri.fromFile(photo));
            }
        }));
        layout.addView(item("从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
                // The album may return at most limit photos.
                takePhoto.onPickMultiple(limit);
            }
        }));
        layout.addView(item("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, and the callback is not told.
                dismissAllowingStateLoss();
            }
        }));
        return layout;
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        // Converts 16dp to pixels. On a screen with density 3.0 the padding is 48px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        // The one-argument setTextSize is in sp.
        item.setTextSize(16);
        item.setText(text);
        item.setOnClickListener(listener);
        return item;
    }

    /**
     * The fragment stays while the camera or album is open, so that their result reaches it.
     */
    private void hideDialog() {
        if (getDialog() != null) {
            // hide only makes the window invisible, while dismiss would remove the fragment before
            // the result arrives.
            getDialog().hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see the result first, because it is what calls takeSuccess, takeFail or
        // takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        if (callBack != null) {
            callBack.onHandlerSuccess(result);
        }
        // Dismissing with state loss allowed avoids an exception when the host's state was saved
        // while the camera or album was in front.
        dismissAllowingStateLoss();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (callBack != null) {
            callBack.onHandlerFailure(msg);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void takeCancel() {
        // A cancelled capture or pick just closes the fragment without telling callBack.
        dismissAllowingStateLoss();
    }
}
