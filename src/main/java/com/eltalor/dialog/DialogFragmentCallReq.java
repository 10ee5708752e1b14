/*
 * Gives curSValue an empty body, so a subclass that does not override it ignores the value.
 */
package com.eltalor.dialog;

public abstract class DialogFragmentCallReq implements DialogFragmentCall {
    @Override
    public void curSValue(String string) {

    }
}
