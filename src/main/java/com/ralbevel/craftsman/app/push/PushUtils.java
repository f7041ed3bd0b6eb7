package com.ralbevel.craftsman.app.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Ties this device's pushes to the signed-in account through a JPush alias.
 */
public class PushUtils {

    private static final int ALIAS_SEQUENCE = 1;

    /**
     * An empty alias unbinds the device (on logout and on the login screen).
     */
    public static void setAlias(Context context, String alias) {
        if (TextUtils.isEmpty(alias)) {
            JPushInterface.deleteAlias(context, ALIAS_SEQUENCE);
        } else {
            JPushInterface.setAlias(context, ALIAS_SEQUENCE, alias);
        }
    }

    public static void bindAccount(Context context, String alias) {
        setAlias(context, alias);
    }

    public static void setPushId(Context context, String alias) {
        setAlias(context, alias);
    }
}
