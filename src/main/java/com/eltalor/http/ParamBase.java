/*
 * Returns a new empty HashMap on every call, ignoring its argument.
 */
package com.eltalor.http;

import java.util.HashMap;
import java.util.Map;

public class ParamBase {

    public static Map<String, Object> getParam(String type) {
        return new HashMap<>();
    }


}
