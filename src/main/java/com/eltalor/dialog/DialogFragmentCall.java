package com.eltalor.dialog;

/**
 * Callback through which a dialog hands a single string value back to its caller.
 */
public interface DialogFragmentCall {
    public void curSValue(String string);
}
