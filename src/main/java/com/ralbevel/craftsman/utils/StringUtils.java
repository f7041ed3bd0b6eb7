package com.ralbevel.craftsman.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 电话号码中间四位用*代替
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return "";
        // Only an 11-character string is masked, e.g. "13812345678" becomes "138****5678"; any
        // other length is returned unchanged.
        if(phoneNumber.length() == 11) {
            StringBuilder phoneStringBuilder = new StringBuilder(phoneNumber);
            try {
                phoneNumber = phoneStringBuilder.replace(3, 7, "****").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return phoneNumber;
    }

    /**
     * 保留首个字符，其它用*代替
     */
    public static String maskAllButFirst(String text) {
        // Null or empty input gives "".
        if (TextUtils.isEmpty(text)) return "";
        StringBuilder textStringBuilder = new StringBuilder();
        textStringBuilder.append(text.charAt(0));
        for (int i = 1; i < text.length(); i++){
            textStringBuilder.append("*");
        }
        return textStringBuilder.toString();
    }

    /**
     * 获取文件名称的拓展名
     */
    public static String getFileExtension(String fileName) {
        // Takes everything after the first '.': "photo.jpg" gives "jpg"; a name without '.' comes
        // back whole, and a blank name gives "".
        return isNotBlank(fileName)?fileName.substring(fileName.indexOf('.') + 1, fileName.length()):"";
    }

    /**
     * 检查是否包含emoji表情
     */
    public static boolean containsEmoji(String source) {
        if (!TextUtils.isEmpty(source)) {
            // Matches code points U+1F000–U+1F7FF and U+2600–U+27FF; the pattern is compiled on
            // every call.
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            return emoji.matcher(source).find();
        }
        return false;
    }

    /**
     * Checks if a String is empty ("") or null.
     * <pre>
     * StringUtils.isEmpty(null)      = true
     * StringUtils.isEmpty("")        = true
     * StringUtils.isEmpty(" ")       = false
     * StringUtils.isEmpty("bob")     = false
     * StringUtils.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is empty or null
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * <p>Checks if a String is not empty ("") and not null.</p>
     *
     * <pre>
     * StringUtils.isNotEmpty(null)      = false
     * StringUtils.isNotEmpty("")        = false
     * StringUtils.isNotEmpty(" ")       = true
     * StringUtils.isNotEmpty("bob")     = true
     * StringUtils.isNotEmpty("  bob  ") = true
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is not empty and not null
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * <p>Checks if a String is whitespace, empty ("") or null.</p>
     *
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank(" ")       = true
     * StringUtils.isBlank("bob")     = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is null, empty or whitespace
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * <p>Checks if a String is not empty (""), not null and not whitespace only.</p>
     *
     * <pre>
     * StringUtils.isNotBlank(null)      = false
     * StringUtils.isNotBlank("")        = false
     * StringUtils.isNotBlank(" ")       = false
     * StringUtils.isNotBlank("bob")     = true
     * StringUtils.isNotBlank("  bob  ") = true
     * </pre>
     *
     * @param str the String to check, may be null
     * @return <code>true</code> if the String is
     * not empty and not null and not whitespace
     */
    public static boolean isNotBlank(String str) {
        return str != null && str.trim().length() != 0;
    }

    /**
     * <p>If the source is null, an empty String ("") will return.
     * Else, return the input String.</p>
     *
     * @param str the String to check, may be null
     * @return empty String("") if the String is null, otherwise the input String
     */
    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String nullToNullString(String str){
        // Returns the literal text "NULL" for null, not an empty string.
        return str == null ? "NULL" : str;
    }

    public static String stripFirstFiveChars(String str){
        // Input must not be null. Strings of five characters or fewer come back unchanged;
        // "abcdefg" gives "fg".
        if(str.length() > 5) {
            str = str.substring(5);
        }
        return str;
    }
    /**
     * A link without a scheme gets "http://" in front; null gives "".
     */
    public static String formatUrl(String url) {
        if (isBlank(url)) return "";
        url = url.trim();
        return url.contains("://") ? url : "http://" + url;
    }

    /**
     * 判断密码是否有效
     */
    public static boolean isValidPassword(String pwd) {
        // Length 6 to 18 inclusive: "12345" fails, "123456" passes.
        return !TextUtils.isEmpty(pwd) && pwd.length() >= 6 && pwd.length() <= 18;
    }

}
