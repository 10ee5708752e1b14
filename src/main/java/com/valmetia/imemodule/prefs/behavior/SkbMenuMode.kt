package com.valmetia.imemodule.prefs.behavior

/**
 * Menu actions of the keyboard. Each constant is a single shared value, so value is overwritten
 * before each dispatch (CustomMenu carries which custom panel is meant, e.g. "ai").
 */
enum class SkbMenuMode {
    /** The logo: back to the keys. */
    SettingsMenu,

    /** Toggles between the 26-key (QWERTY) and 9-key (T9) pinyin layouts. */
    SwitchKeyboard,

    /** A panel the host app registers through CustomConfig. */
    CustomMenu;

    var value: String = ""
}
