package com.valmetia.imemodule.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The keyboard module's settings, kept in the SharedPreferences file "imemodule_prefs". Until
 * init runs (Launcher.initData), values read their defaults and writes are kept in memory only.
 */
class AppPrefs private constructor() {
    private var sharedPreferences: SharedPreferences? = null

    val internal = Internal()

    /** Binds to the settings file of the given context's app (the same instance on every call). */
    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    inner class Internal {
        /** INPUT_MODE_QWERTY_PINYIN (4113) or INPUT_MODE_T9_PINYIN (8209). */
        val inputDefaultMode = PrefItem("input_default_mode", INPUT_MODE_QWERTY_PINYIN)

        /** The pinyin engine schema: "pinyin" (26 keys) or "t9_pinyin" (9 keys). */
        val pinyinModeRime = PrefItem("pinyin_mode_rime", "pinyin")

        val fullDisplayKeyboardEnable = PrefItem("full_display_keyboard_enable", false)
    }

    inner class PrefItem<T : Any>(private val key: String, private val default: T) {
        private var memory: T? = null

        @Suppress("UNCHECKED_CAST")
        var value: T
            get() {
                val prefs = sharedPreferences ?: return memory ?: default
                return when (default) {
                    is Int -> prefs.getInt(key, default)
                    is Boolean -> prefs.getBoolean(key, default)
                    else -> prefs.getString(key, default as String)
                } as T
            }
            set(value) {
                memory = value
                val editor = sharedPreferences?.edit() ?: return
                when (value) {
                    is Int -> editor.putInt(key, value)
                    is Boolean -> editor.putBoolean(key, value)
                    else -> editor.putString(key, value as String)
                }
                editor.apply()
            }
    }

    companion object {
        const val PREFS_NAME = "imemodule_prefs"
        const val INPUT_MODE_QWERTY_PINYIN = 4113
        const val INPUT_MODE_T9_PINYIN = 8209

        val instance: AppPrefs by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppPrefs() }
    }
}
