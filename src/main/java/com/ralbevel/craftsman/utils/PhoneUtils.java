/*
 * Validates mainland mobile numbers by pattern and identity card numbers by length, birth date and
 * check character; isPhoneNumber and isValid are the same check as isMobile.
 */
package com.ralbevel.craftsman.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of phone numbers and identity card numbers.
 */
public class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isValid(String phone) {
        return isMobile(phone);
    }

    /**
     * Checks an identity card number (18 characters with its check code, or the old 15 digits).
     * Returns "" when it is valid, otherwise the reason.
     */
    public static String validateIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "身份证号不能为空";
        }
        // Upper-casing lets a lower-case x pass as the final check character.
        String id = idCard.toUpperCase(Locale.ROOT);
        if (id.matches("\\d{15}")) {
            // The 15-digit form has a two-digit year, so 19 is put in front: digits 850314 are
            // checked as 19850314.
            return isDate("19" + id.substring(6, 12)) ? "" : "身份证号的出生日期无效";
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return "身份证号应为18位";
        }
        if (!isDate(id.substring(6, 14))) {
            return "身份证号的出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight; the sum modulo 11 picks the
            // expected last character from ID_CHECK_CODES.
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == id.charAt(17) ? "" : "身份证号的校验位不符";
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects impossible dates such as a 13th month or February 30 instead of
        // rolling them over.
        format.setLenient(false);
        try {
            format.parse(yyyyMMdd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
