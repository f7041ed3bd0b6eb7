package com.ralbevel.craftsman.wxapi;

import android.content.pm.PackageManager;

import com.ralbevel.gjbaselib.utils.AppUtils;

/**
 * What the share dialog asks of WeChat: whether its app is on the device.
 */
public class WxApiHolder {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final WxApiHolder API = new WxApiHolder();

    public static WxApiHolder getApi() {
        return API;
    }

    public boolean isWXAppInstalled() {
        try {
            AppUtils.getAppContext().getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
