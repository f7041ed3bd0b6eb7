/*
 * Keeps the app's login state, user profile, upload configuration and a few flags in one private
 * SharedPreferences file. Static getters and setters share one preferences object and one editor,
 * so init must run before any other method; both are null until it does. Each setter applies its
 * own change, so the save methods write value by value. clearUserData removes the user keys and
 * the uuid in one apply. It keeps the account, the password hash, the upload configuration and the
 * other settings.
 */
package com.ralbevel.craftsman.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbevel.craftsman.app.mvp.entity.ConfigData;
import com.ralbevel.craftsman.app.mvp.entity.LoginUserInfoData;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoData;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;

public class PreferenceStore {

    private static final String PREFS_NAME = "gjStore";
    /**
     * Set only by init; every method here dereferences this or the editor without a null check.
     */
    private static SharedPreferences preferences;
    /**
     * One editor is reused for the whole process, so edits from different callers collect in the
     * same pending batch until the next apply.
     */
    private static SharedPreferences.Editor editor;

    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_PWD_MD5 = "pwdMd5";// 密码md5

    private static final String KEY_CHECK_STATUS = "checkStatus";// 审核状态
    private static final String KEY_USER_INFO_ID = "userInfoId";
    private static final String KEY_USER_KEY_ID = "userKeyId";
    private static final String KEY_USER_NAME = "userName";// 登录用户名
    private static final String KEY_REASON = "reason";// 拒绝原因
    private static final String KEY_REAL_NAME = "realName";// 真名
    private static final String KEY_MOBILE = "mobile";// 登录手机

    private static final String KEY_UUID = "uuid";
    private static final String KEY_SERVICE_PHONE = "service_phone";

    private static final String KEY_IMAGE_URL = "baseconfig_imageUrl";
    private static final String KEY_ACCESS_ID = "baseconfig_accessId";
    private static final String KEY_ACCESS_KEY = "baseconfig_accessKey";
    private static final String KEY_DIR = "baseconfig_dir";
    private static final String KEY_BUCKET = "baseconfig_bucket";
    private static final String KEY_ENDPOINT = "baseconfig_endpoint";

    private static final String KEY_JPUSH_ALIAS = "jpush_alias";//别名

    /**
     * These three are public and included in ALL_USER_KEYS, so a value stored under them with
     * setString is removed by clearUserData.
     */
    public static final String KEY_REFUSE_REASON = "refuse_reason";//拒绝原因
    public static final String KEY_FEEDBACK = "feedback";//feedback
    public static final String KEY_SIGNOUT = "signout";//signout

    /** 服务条款key */
    private static final String KEY_VERSION_SERVICE = "version_service";

    private static final String KEY_TINKER_PATCH_SUCCESS = "isTinkerPatckSuccess";

    /**
     *  密码长度
     */
    public static final String KEY_PASSWORD_LENGTH = "password_length";

    /**
     * The keys that clearUserData removes, and a new per-user key must be added here to be cleared
     * at logout. KEY_ACCOUNT, KEY_PWD_MD5, KEY_SERVICE_PHONE and the baseconfig keys are not
     * listed, so they are kept.
     */
    private static final String[] ALL_USER_KEYS = new String[]{
            KEY_CHECK_STATUS,
            KEY_REAL_NAME,
            KEY_MOBILE,
            KEY_USER_INFO_ID,
            KEY_USER_KEY_ID,
            KEY_USER_NAME,
            KEY_REASON,
            KEY_REFUSE_REASON,
            KEY_JPUSH_ALIAS,
            KEY_FEEDBACK,
            KEY_SIGNOUT
    };

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file to this app. A second call replaces both the preferences
        // object and the editor.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * 设置Tinker补丁成功与否的标示
     */
    public static void setTinkerPatchSuccess(boolean isSuccess) {
        // Written with apply, so a read right after this in the same process already sees the new
        // value.
        editor.putBoolean(KEY_TINKER_PATCH_SUCCESS, isSuccess).apply();
    }

    /**
     * 获取Tinker补丁成功与否的标示
     */
    public static boolean isTinkerPatchSuccess() {
        // False until the flag has been set once.
        return preferences.getBoolean(KEY_TINKER_PATCH_SUCCESS, false);
    }

    /**
     * 保存基础配置信息
     */
    public static void saveBaseConfig(ConfigData data) {
        // Each setter applies on its own, so the six values go out as six separate applies rather
        // than one batch.
        setImageUrl(data.getImageUrl());
        setAccessId(data.getAccessId());
        setAccessKey(data.getAccessKey());
        setDir(data.getDir());
        setBucket(data.getBucket());

        setEndpoint(data.getEndpoint());
    }

    /**
     * 保存登录成功回来的用户信息
     */
    @Deprecated
    public static void saveLoginUserInfo(LoginUserInfoData data) {
        // Stores the user info id that isLoggedIn checks for, along with the name and the check
        // status.
        setUserInfoId(data.getUserInfoId());
        setUserName(data.getUserName());

        setCheckStatus(data.getCheckStatus());
    }

    /**
     * 保存用户信息
     */
    @Deprecated
    public static void saveUserInfo(UserInfoData data) {
        setCheckStatus(data.getCheckStatus());
        setRealName(data.getRealName());
        setMobile(data.getMobile());
        //拒绝理由
        setReason(data.getReason());
    }
    /**
     * Unlike the two deprecated methods, this one stores everything they store. Under the user key
     * id it saves the data's getId().
     */
    public static void saveUserInfoDetail(UserInfoDetailData data) {
        setCheckStatus(data.getCheckStatus());
        setRealName(data.getRealName());
        setUserInfoId(data.getUserInfoId());
        setMobile(data.getMobile());
        //拒绝理由
        setReason(data.getReason());
        setUserName(data.getUserName());
        setUserKeyId(data.getId());
    }

    /**
     * 清空用户数据
     */
    public static void clearUserData() {
        // The uuid is removed as well, so UuidUtils makes a new one on its next call.
        editor.remove(KEY_UUID);
        for (String key : ALL_USER_KEYS) {
            editor.remove(key);
        }
        // A single apply commits all the removals together.
        editor.apply();
    }

    public static void setServiceVersion(String version) {
        editor.putString(KEY_VERSION_SERVICE, version).apply();
    }

    public static String getServiceVersion() {
        // String getters here return "" for a missing key, and int and long getters return 0.
        // Callers cannot tell an absent value from a stored empty or zero one.
        return preferences.getString(KEY_VERSION_SERVICE, "");
    }

    public static void setImageUrl(String imageUrl) {
        editor.putString(KEY_IMAGE_URL, imageUrl).apply();
    }

    public static String getImageUrl() {
        return preferences.getString(KEY_IMAGE_URL, "");
    }

    public static void setAccessId(String accessId) {
        editor.putString(KEY_ACCESS_ID, accessId).apply();
    }

    public static String getAccessId() {
        return preferences.getString(KEY_ACCESS_ID, "");
    }

    public static void setAccessKey(String accessKey) {
        editor.putString(KEY_ACCESS_KEY, accessKey).apply();
    }

    public static String getAccessKey() {
        return preferences.getString(KEY_ACCESS_KEY, "");
    }

    public static void setDir(String dir) {
        editor.putString(KEY_DIR, dir).apply();
    }

    public static String getDir() {
        return preferences.getString(KEY_DIR, "");
    }

    public static void setBucket(String bucket) {
        editor.putString(KEY_BUCKET, bucket).apply();
    }

    public static String getBucket() {
        return preferences.getString(KEY_BUCKET, "");
    }

    public static void setEndpoint(String endpoint) {
        editor.putString(KEY_ENDPOINT, endpoint).apply();
    }

    public static String getEndpoint() {
        return preferences.getString(KEY_ENDPOINT, "");
    }

    /**
     * Checks only that the keys exist, not their values; clearUserData keeps the account and the
     * password hash but removes the user info id that every login stores, so this is false after it.
     */
    public static boolean isLoggedIn() {
        return preferences.contains(KEY_ACCOUNT) && preferences.contains(KEY_PWD_MD5)
                && preferences.contains(KEY_USER_INFO_ID);
    }

    public static boolean containsKey(String key) {
        return preferences.contains(key);
    }

    /**
     * Generic access by any key. A key given here is cleared at logout only if it is in
     * ALL_USER_KEYS.
     */
    public static void setString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void setAccount(String account) {
        editor.putString(KEY_ACCOUNT, account).apply();
    }

    public static String getAccount() {
        return preferences.getString(KEY_ACCOUNT, "");
    }

    public static void setPwdMd5(String pwdMd5) {
        editor.putString(KEY_PWD_MD5, pwdMd5).apply();
    }

    public static String getPwdMd5() {
        return preferences.getString(KEY_PWD_MD5, "");
    }

    public static void setPasswordLength(int length) {
        // Stored with putInt, so reading this key through getString would throw a
        // ClassCastException.
        editor.putInt(KEY_PASSWORD_LENGTH, length).apply();
    }

    public static int getPasswordLength() {
        return preferences.getInt(KEY_PASSWORD_LENGTH, 0);
    }


    public static void setCheckStatus(int checkStatus) {
        editor.putInt(KEY_CHECK_STATUS, checkStatus).apply();
    }

    public static int getCheckStatus() {
        return preferences.getInt(KEY_CHECK_STATUS, 0);
    }

    public static void setUuid(String uuid) {
        // Written by UuidUtils when it generates a uuid; clearUserData removes it.
        editor.putString(KEY_UUID, uuid).apply();
    }

    public static String getUuid() {
        return preferences.getString(KEY_UUID, "");
    }

    public static String getRealName() {
        return preferences.getString(KEY_REAL_NAME, "");
    }

    public static void setRealName(String realName) {
        editor.putString(KEY_REAL_NAME, realName).apply();
    }

    public static void setMobile(String mobile) {
        editor.putString(KEY_MOBILE, mobile).apply();
    }

    public static String getReason() {
        return preferences.getString(KEY_REASON, "");
    }

    public static void setReason(String reason) {
        editor.putString(KEY_REASON, reason).apply();
    }

    public static String getMobile() {
        return preferences.getString(KEY_MOBILE, "");
    }

    public static void setUserKeyId(long userKeyId) {
        editor.putLong(KEY_USER_KEY_ID, userKeyId).apply();
    }

    public static long getUserKeyId() {
        return preferences.getLong(KEY_USER_KEY_ID, 0L);
    }

    public static void setUserInfoId(long userInfoId) {
        editor.putLong(KEY_USER_INFO_ID, userInfoId).apply();
    }

    public static long getUserInfoId() {
        return preferences.getLong(KEY_USER_INFO_ID, 0L);
    }

    public static void setUserName(String userName) {
        editor.putString(KEY_USER_NAME, userName).apply();
    }

    public static String getUserName() {
        return preferences.getString(KEY_USER_NAME, "");
    }

    public static void setServicePhone(String servicePhone) {
        editor.putString(KEY_SERVICE_PHONE, servicePhone).apply();
    }

    public static String getServicePhone() {
        return preferences.getString(KEY_SERVICE_PHONE, "");
    }
}
