package com.valmetia.imemodule.prefs.behavior

/**
 * Long-press actions of a key.
 */
enum class PopupMenuMode {
    /** Empties the editor. */
    Clear
}
