/*
 * Gives curSValue an empty body, so subclasses override it only when they need the value.
 */
package com.eltalor.dialog.util;

public abstract class DialogFragmentCallReq implements DialogFragmentCall {
    @Override
    public  void curSValue(String value){

    }
}
