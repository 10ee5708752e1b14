package com.eltalor.convert;

public class ConvertToNum {

    /**
     * 字符串转int
     * A decimal string is cut to its whole part ("29.90" gives 29). A null, empty or unreadable
     * string gives 0.
     */
    public static int stringToInt(String value) {
        if (value == null) {
            return 0;
        }
        String trimmed = value.trim();
        try {
            return Integer.parseInt(trimmed);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(trimmed);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * 字符串转int, for values such as a version code ("101" gives 101). Same rules as stringToInt.
     */
    public static int getInt(String value) {
        return stringToInt(value);
    }
}
