/*
 * Stand-in for the JPush SDK (cn.jpush.android), a push service that no registry here serves and
 * that is not rebuilt: it does nothing. Only the members the project calls.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
