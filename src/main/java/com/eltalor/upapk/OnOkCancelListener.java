/*
 * A pair of callbacks that the dialogs fire when their confirm or cancel view is tapped.
 */
package com.eltalor.upapk;

public interface OnOkCancelListener
{
    void onOk();
    void onCancel();
}
