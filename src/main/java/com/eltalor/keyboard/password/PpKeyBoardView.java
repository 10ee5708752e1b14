package com.eltalor.keyboard.password;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * Key view of the password keyboard layout; the platform KeyboardView draws the keys.
 */
public class PpKeyBoardView extends KeyboardView {

    public PpKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
