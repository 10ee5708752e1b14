/*
 * Converts between delimited strings, arrays and lists of strings. Separators go through
 * Pattern.quote before String.split, so characters such as [ or | are matched literally instead of
 * as regex syntax. Results from Arrays.asList are copied into an ArrayList so callers can add or
 * remove items, which the fixed-size asList view would reject.
 */
package com.eltalor.convert;

import android.util.Log;

import androidx.annotation.NonNull;

import com.eltalor.tools.EmptyTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class ConvertToList {

    /**
     * 删除List中值为"re"的元素
     */
    @SuppressWarnings("unused")
    public void listRemoveItemIndex(@NonNull List<String> list) {
        Log.e("zxx", "1---" + list.size());
        //通过迭代器删除，避免ConcurrentModificationException异常
        for (final Iterator<String> it = list.iterator(); it.hasNext(); ) {
            String str = it.next();
            if (str.equals("re")) {
                it.remove();
            }
        }
        Log.e("zxx", "2---" + list.size());
    }

    /**
     * 将String转变成List
     */
    public static List<String> listToStringSplitCharacters(String listStr, String s) {
        s = stringToSpecialASCIICharacters(s);
        // split without a limit drops trailing empty fields: "a,b,," with "," gives [a, b]; an
        // empty listStr splits to one empty field, and the EmptyTool check below can replace the
        // result with an empty list.
        String[] split = listStr.split(s);
        List<String> list = Arrays.asList(split);
        ArrayList<String> objectList = new ArrayList<>(list);
        if (EmptyTool.isEmpty(listStr)) {
            objectList = new ArrayList<>();
        }
        return objectList;
    }

    /**
     * 数组转List
     */
    @NonNull
    public static List<String> listToArrays(String[] strings) {
        if (strings == null) {
            return new ArrayList<>();
        }
        List<String> stringList = Arrays.asList(strings);
        ArrayList<String> objectList = new ArrayList<>(stringList);
        if (strings.length == 0) {
            objectList = new ArrayList<>();
        }
        return objectList;
    }

    /**
     * String转化为数组
     */
    @NonNull
    public static String[] arraysToStringSplitCharacters(String listStr, String s) {
        s = stringToSpecialASCIICharacters(s);
        // Unlike ConvertToString.listToStringSplitCharactersAt0, no -1 limit is passed, so
        // trailing empty fields are dropped here too.
        List<String> list = Arrays.asList(listStr.split(s));
        return arraysToListString(list);
    }

    /**
     * String转化为数组
     */
    @NonNull
    public static String[] arraysToString(String notice) {
        // No splitting happens: "a,b" becomes the one-element array ["a,b"].
        List<String> list = Arrays.asList(notice);
        return arraysToListString(list);
    }

    /**
     * List转化为数组
     */
    @NonNull
    public static String[] arraysToListString(List<String> imagesList) {
        // The array is sized to the list, so toArray fills it in place and returns it.
        String[] images = new String[imagesList.size()];
        return imagesList.toArray(images);
    }

    /**
     * String 转化为 特殊符号 转译，如：[]
     */
    public static String stringToSpecialASCIICharacters(String character) {
        return Pattern.quote(character);
    }
}
