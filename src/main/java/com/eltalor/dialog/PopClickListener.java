/*
 * Click callbacks a popup reports through; WindowPicTool calls only the single-View form.
 */
package com.eltalor.dialog;

import android.view.View;

public interface PopClickListener {
    void popClick(View v);
    void popClick(View v, String name);
    void popClick(CPWBean bean, String status);
}
