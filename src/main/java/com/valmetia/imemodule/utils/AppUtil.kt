package com.valmetia.imemodule.utils

import android.content.Context
import android.content.Intent

object AppUtil {
    /** The host app's keyboard skin screen. */
    private const val THEME_ACTIVITY = "com.galrovex.loverkeyboard.shop.ActivityMyKeyTheme"

    /**
     * Opens the keyboard theme (skin) screen. The context may be a service, hence a new task.
     */
    fun launchSettingsToTheme(context: Context) {
        val intent = Intent()
        intent.setClassName(context.packageName, THEME_ACTIVITY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
