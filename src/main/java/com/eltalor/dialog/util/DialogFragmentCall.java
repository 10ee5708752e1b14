/*
 * Callback that delivers a single string value.
 */
package com.eltalor.dialog.util;

public interface DialogFragmentCall {
    void curSValue(String value);
}
