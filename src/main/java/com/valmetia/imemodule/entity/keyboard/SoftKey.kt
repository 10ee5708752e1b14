package com.valmetia.imemodule.entity.keyboard

import android.view.KeyEvent

/**
 * One key. keyCode is a KeyEvent code (letters, digits 2-9 on T9, DEL, SPACE, ENTER), one of the
 * module's codes below, or 0 for a key that types its label.
 */
class SoftKey(
    val keyCode: Int = 0,
    val keyLabel: String = "",
    val keyMnemonic: String = "",
    val widthWeight: Float = 1f,
) {
    /** A function key (drawn darker) rather than a character key. */
    val isFunctionKey: Boolean
        get() = keyCode < 0 || keyCode == KeyEvent.KEYCODE_DEL ||
            keyCode == KeyEvent.KEYCODE_ENTER

    companion object {
        /** Opens the symbols keyboard. */
        const val KEYCODE_SYMBOL = -1

        /** Leaves the symbols keyboard for the pinyin keys. */
        const val KEYCODE_RETURN = -2

        /** Drops the letters being composed (T9 "重输"). */
        const val KEYCODE_RESET = -3
    }
}
