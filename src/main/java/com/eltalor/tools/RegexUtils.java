package com.eltalor.tools;

import java.util.regex.Pattern;

/**
 * Text format checks.
 */
public class RegexUtils {

    /**
     * Mainland China mobile number: 11 digits, a leading 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobilePhoneNumber(String phone) {
        if (phone == null) {
            return false;
        }
        return MOBILE_PHONE.matcher(phone).matches();
    }
}
