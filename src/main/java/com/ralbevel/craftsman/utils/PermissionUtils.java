/*
 * Asks for runtime permissions through RxPermissions and calls back only when all requested
 * permissions are granted. Each request emits one Boolean. True calls onGranted; false shows a
 * confirm dialog whose settings choice opens the app's settings with a request code and whose
 * cancel choice does nothing. On refusal the callback is therefore never called. Storage and
 * camera requests skip the prompt and grant at once below API 16, while the location request
 * always goes through RxPermissions.
 */
package com.ralbevel.craftsman.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtils {

    /**
     * Has only a success method; a refusal is handled inside this class with the settings dialog
     * and is not reported to the caller.
     */
    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Request code used when opening the settings for the storage permission.
     */
    private static final int REQUEST_CODE_STORAGE = 1000;
    /**
     * Request code used when opening the settings for the location or camera permission.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 2000;

    /**
     * 请求读写手机存储权限
     */
    public static void requestStoragePermission(final Activity activity, final PermissionCallback callback) {
        // API 16及以上检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Both storage permissions are requested together; aBoolean is true only if both are
            // granted.
            new RxPermissions(activity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                callback.onGranted();
                            } else {
                                AlertDialogUtils.showConfirmDialog(activity,
                                        "读写手机存储 权限被关闭，是否设置开启？",
                                        "取消", "设置", new AlertDialogUtils.OnDialogClickListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Nothing here checks the permission again after the
                                                // user returns from settings, so onGranted is not
                                                // called from this path.
                                                AppSettingsOpener.openAppSettings(activity, REQUEST_CODE_STORAGE);
                                            }

                                            // Cancel shows nothing further and leaves the callback
                                            // uncalled.
                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                        }
                    });
        } else {
            // Below API 16 no prompt is shown, and the callback runs at once on the calling
            // thread.
            callback.onGranted();
        }
    }

    /**
     * 请求 定位 权限
     */
    public static void requestLocationPermission(final Activity activity, final PermissionCallback callback) {
        // Unlike the other two requests there is no API level check here, so RxPermissions is used
        // on every version.
        new RxPermissions(activity)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Coarse and fine location must both be granted for this to be true.
                            callback.onGranted();
                        } else {
                            AlertDialogUtils.showConfirmDialog(activity, "定位权限被关闭,是否设置开启？"
                                    , "取消", "设置", new AlertDialogUtils.OnDialogClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            AppSettingsOpener.openAppSettings(activity, REQUEST_CODE_LOCATION_PERMISSION);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * 拍照
     */
    public static void requestCameraPermission(final Activity activity, final PermissionCallback callback) {
        // API 16及以上检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Storage is asked for together with the camera, so a refusal of any one of the three
            // counts as a refusal of all.
            new RxPermissions(activity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                callback.onGranted();
                            } else {
                                AlertDialogUtils.showConfirmDialog(activity, "拍照或者读写存储权限被关闭,是否设置开启？"
                                        , "取消", "设置", new AlertDialogUtils.OnDialogClickListener() {
                                            @Override
                                            public void onConfirm() {
                                                AppSettingsOpener.openAppSettings(activity, REQUEST_CODE_LOCATION_PERMISSION);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                        }
                    });
        } else {
            callback.onGranted();
        }
    }

}
