/*
 * Returns the uuid kept in PreferenceStore. When the stored value is empty, it generates a random
 * one and saves it first, so after clearUserData a new uuid appears. PreferenceStore.init must
 * already have run.
 */
package com.ralbevel.craftsman.utils;

import android.text.TextUtils;

import java.util.UUID;

public class UuidUtils {

    /**
     * 获取UUID，如果UUID为空，则生成UUID
     */
    public static String getOrCreateUuid() {
        String uuid;
        if (TextUtils.isEmpty(PreferenceStore.getUuid())) {
            uuid = UUID.randomUUID().toString();
            PreferenceStore.setUuid(uuid);
        } else {
            uuid = PreferenceStore.getUuid();
        }

        return uuid;
    }

}
