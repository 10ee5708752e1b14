package com.valmetia.imemodule.singleton

import android.content.res.Resources
import com.valmetia.imemodule.application.Launcher

/**
 * Sizes of the keyboard, worked out from the screen: the candidates bar, the key area below it,
 * and the navigation bar the window sits above.
 */
class EnvironmentSingleton private constructor() {
    /** Height of the candidates bar. */
    var heightForCandidates = 0
        private set

    /** Height of the key area. */
    var skbHeight = 0
        private set

    /** Candidates bar plus key area. */
    var inputAreaHeight = 0
        private set

    /** Height of the system navigation bar, 0 when the system has none. */
    var systemNavbarWindowsBottom = 0
        private set

    fun initData() {
        val resources = Launcher.instance.context?.resources ?: Resources.getSystem()
        val metrics = resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val isLandscape = screenWidth > screenHeight
        heightForCandidates = (CANDIDATES_HEIGHT_DP * metrics.density).toInt()
        skbHeight = (screenHeight * if (isLandscape) 0.42f else 0.28f).toInt()
        inputAreaHeight = skbHeight + heightForCandidates
        val navId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        systemNavbarWindowsBottom = if (navId > 0) resources.getDimensionPixelSize(navId) else 0
    }

    companion object {
        private const val CANDIDATES_HEIGHT_DP = 44

        @JvmStatic
        val instance: EnvironmentSingleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            EnvironmentSingleton().apply { initData() }
        }
    }
}
