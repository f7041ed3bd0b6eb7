package com.ralbevel.craftsman.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Loads images into views with Glide. A path is a full URL, a file on the device, or a path on
 * the image server, which gets the image address from the config in front of it.
 */
public class ImageLoader {

    private final RequestManager requests;

    private ImageLoader(RequestManager requests) {
        this.requests = requests;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public static ImageLoader with(Fragment fragment) {
        return new ImageLoader(Glide.with(fragment));
    }

    /**
     * Glide itself, for requests of one's own.
     */
    public RequestManager glide() {
        return requests;
    }

    public RequestManager requests() {
        return requests;
    }

    public void load(ImageView view, String path) {
        request(path).into(view);
    }

    public void load(ImageView view, String path, int placeholder) {
        request(path).placeholder(placeholder).into(view);
    }

    public void loadImage(ImageView view, String path) {
        load(view, path);
    }

    public void loadImage(ImageView view, String path, int placeholder) {
        load(view, path, placeholder);
    }

    public void loadNativeImage(ImageView view, String path, int placeholder) {
        load(view, path, placeholder);
    }

    public void loadLocal(ImageView view, String path) {
        load(view, path);
    }

    public void loadPreview(ImageView view, String path) {
        load(view, path);
    }

    public void display(ImageView view, String path) {
        load(view, path);
    }

    /**
     * Without the fade, which round image views don't draw well.
     */
    public void loadAvatar(ImageView view, String path, int placeholder) {
        request(path).placeholder(placeholder).dontAnimate().into(view);
    }

    private DrawableTypeRequest<String> request(String path) {
        return requests.load(fullPath(path));
    }

    private static String fullPath(String path) {
        if (TextUtils.isEmpty(path) || path.contains("://") || new File(path).exists()) {
            return path;
        }
        return PreferenceStore.getImageUrl() + path;
    }
}
