/*
 * Formats numbers, times and paths as strings and joins or searches strings. The static helpers
 * cover two-decimal and zero-padded formatting, String.format joining, separator-joined lists and
 * URL decoding; the getString overloads are instance methods on an otherwise stateless class.
 */
package com.eltalor.convert;

import android.util.Log;

import androidx.annotation.NonNull;

import com.eltalor.tools.EmptyTool;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ConvertToString {

    /**
     * 字符串特殊符号转译(如[])
     */
    private static String stringToSpecialASCIICharacters(String character) {
        return Pattern.quote(character);
    }

    public static String listToStringSplitCharactersAt0(String listStr, String s) {
        if (EmptyTool.isEmpty(listStr)) {
            return "";
        }
        s = stringToSpecialASCIICharacters(s);
        // The -1 limit keeps empty fields, so index 0 always exists: ",b" returns "" and a string
        // with no separator returns itself.
        String[] split = listStr.split(s, -1);
        List<String> list = Arrays.asList(split);
        ArrayList<String> objectList = new ArrayList<>(list);
        return objectList.get(0);
    }

    public String getString(float index) {
        return String.valueOf(index);
    }

    public static String stringToGetTwoToDecimals(float index) {
        // Rounds with DecimalFormat's default HALF_EVEN mode and pads to two places, so 1.5 gives
        // "1.50"; the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        return df.format(index);
    }

    public static String stringToTime(int index) {
        // Pads single digits to two characters: 7 gives "07", 12 gives "12"; negatives also take
        // this branch, so -3 gives "0-3".
        if (index < 10) {
            return 0 + "" + index;
        } else
            return index + "";
    }

    public String getString(int index) {
        return String.valueOf(index);
    }

    public String getString(String str1, String str2) {
        return str1.concat(str2);
    }

    public static String stringToGetTextJoint(String format, Object... str) {
        return String.format(format, str);
    }

    /**
     * 拼接前三个参数
     */
    public static String stringJoint(Object... str) {
        // Only the first three arguments are read by the positional specifiers; extra ones are
        // ignored and fewer than three throw MissingFormatArgumentException.
        return String.format("%1$s%2$s%3$s", str);
    }

    public static String stringToByteArrayGetString(byte[] bytes) {
        StringBuilder textEntity = new StringBuilder();
        // Appends each byte's decimal value, not a character: {72, -1} gives "72-1".
        for (byte mByte : bytes) {
            textEntity.append(mByte);
        }
        String s = textEntity.toString();
        if (EmptyTool.isEmpty(s)) {
            s = "";
        }
        return s;
    }

    /**
     * A separator is added after every item and the last one is cut: ["a","b"] with ","
     * gives "a,b".
     */
    public static String stringToArrays(List<String> list, String separator) {
        StringBuilder end = new StringBuilder();
        for (String describe : list) {
            end.append(describe).append(separator);
        }
        String end_url = end.toString();
        // An empty list leaves the builder empty, so nothing is cut and "" is returned.
        if (end_url.length() > 0) {
            end_url = end_url.substring(0, end_url.length() - separator.length());
        }
        return end_url;
    }

    /**
     * URL 解析成中文
     */
    public static String convertUrlToUTF(@NonNull String s) {
        try {
            // Turns %XX sequences into UTF-8 characters and + into a space; a malformed % escape
            // throws IllegalArgumentException, which is not caught here.
            s = URLDecoder.decode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            s = "";
        }
        Log.e("zxx content", s);
        return s;
    }

    /**
     * 绝对路径
     */
    public static String stringToGetFileAbPath(String file, String filename, String extension) {
        // The extension must carry its own dot: ("dir", "pic", ".jpg") gives "dir/pic.jpg".
        return file + "/" + filename + extension;
    }


    /**
     * String中是否包含某一个字符串
     *
     * @param source 源字符串
     * @param check  检查的字符串
     */
    public static boolean booleanToInclude(String source, String check) {
        if (EmptyTool.isEmpty(source)) {
            return false;
        }
        // An empty check string is found at index 0, so it matches any non-empty source.
        return source.indexOf(check) != -1;
    }
}
