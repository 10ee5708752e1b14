package com.valmetia.imemodule.utils

import android.content.res.Resources
import com.valmetia.imemodule.application.Launcher

object DevicesUtils {
    fun dip2px(dipValue: Int): Int {
        val density = (Launcher.instance.context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dipValue * density + 0.5f).toInt()
    }
}
