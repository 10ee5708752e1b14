package com.valmetia.imemodule.utils

import android.view.KeyEvent
import com.valmetia.imemodule.entity.keyboard.SoftKey
import com.valmetia.imemodule.keyboard.KeyboardManager.KeyboardType

/**
 * Builds the key rows of each keyboard and keeps them until clearKeyboardMap.
 */
class KeyboardLoaderUtil private constructor() {
    private val keyboardMap = HashMap<KeyboardType, List<List<SoftKey>>>()

    /** Rows top to bottom. T9: the first three rows sit right of the syllable list. */
    fun getSoftKeyboard(type: KeyboardType): List<List<SoftKey>> =
        keyboardMap.getOrPut(type) { loadKeyboard(type) }

    fun clearKeyboardMap() {
        keyboardMap.clear()
    }

    private fun loadKeyboard(type: KeyboardType): List<List<SoftKey>> = when (type) {
        KeyboardType.QWERTY -> listOf(
            letters("qwertyuiop"),
            listOf(SoftKey(widthWeight = 0.5f)) + letters("asdfghjkl") + SoftKey(widthWeight = 0.5f),
            listOf(SoftKey(0, "，", widthWeight = 1.5f)) + letters("zxcvbnm") +
                SoftKey(KeyEvent.KEYCODE_DEL, "删除", widthWeight = 1.5f),
            listOf(
                SoftKey(SoftKey.KEYCODE_SYMBOL, "符", widthWeight = 1.5f),
                SoftKey(0, "。"),
                SoftKey(KeyEvent.KEYCODE_SPACE, "空格", widthWeight = 5f),
                SoftKey(0, "？"),
                SoftKey(KeyEvent.KEYCODE_ENTER, "换行", widthWeight = 1.5f),
            ),
        )
        KeyboardType.T9 -> listOf(
            listOf(SoftKey(0, "，"), t9(KeyEvent.KEYCODE_2, "ABC"), t9(KeyEvent.KEYCODE_3, "DEF"),
                SoftKey(KeyEvent.KEYCODE_DEL, "删除")),
            listOf(t9(KeyEvent.KEYCODE_4, "GHI"), t9(KeyEvent.KEYCODE_5, "JKL"), t9(KeyEvent.KEYCODE_6, "MNO"),
                SoftKey(SoftKey.KEYCODE_RESET, "重输")),
            listOf(t9(KeyEvent.KEYCODE_7, "PQRS"), t9(KeyEvent.KEYCODE_8, "TUV"), t9(KeyEvent.KEYCODE_9, "WXYZ"),
                SoftKey(KeyEvent.KEYCODE_ENTER, "换行")),
            listOf(
                SoftKey(SoftKey.KEYCODE_SYMBOL, "符"),
                SoftKey(0, "。"),
                SoftKey(KeyEvent.KEYCODE_SPACE, "空格", widthWeight = 3f),
                SoftKey(0, "？"),
            ),
        )
        KeyboardType.SYMBOL -> listOf(
            listOf(
                SoftKey(SoftKey.KEYCODE_RETURN, "返回", widthWeight = 1.5f),
                SoftKey(KeyEvent.KEYCODE_SPACE, "空格", widthWeight = 5f),
                SoftKey(KeyEvent.KEYCODE_DEL, "删除", widthWeight = 1.5f),
            ),
        )
        KeyboardType.CUSTOM -> emptyList()
    }

    private fun letters(row: String): List<SoftKey> =
        row.map { SoftKey(KeyEvent.KEYCODE_A + (it - 'a'), it.toString()) }

    private fun t9(keyCode: Int, letters: String): SoftKey =
        SoftKey(keyCode, letters, (keyCode - KeyEvent.KEYCODE_0).toString())

    companion object {
        val instance: KeyboardLoaderUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { KeyboardLoaderUtil() }
    }
}
