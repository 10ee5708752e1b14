package com.eltalor.tools;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null-or-empty checks for texts, collections, maps and arrays.
 */
public class EmptyTool {

    /**
     * True for null, an empty text, an empty collection, map or array. Any other object is not
     * empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }
}
