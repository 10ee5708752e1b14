package com.valmetia.imemodule.service

import android.inputmethodservice.InputMethodService
import com.valmetia.imemodule.application.Launcher

/**
 * The input method service the keyboard module runs in. A subclass builds its own window around
 * an InputView and overrides the lifecycle it needs.
 */
open class ImeService : InputMethodService() {

    override fun onCreate() {
        super.onCreate()
        // Preferences, screen sizes and the pinyin engine are ready before any input view is made.
        Launcher.instance.initData(this)
    }

    /**
     * Called by the InputView each time it switches keyboards: isShow is true while a custom (AI)
     * container shows in place of the keys, false when the keys are back.
     */
    open fun onHideAiLayout(isShow: Boolean) {
        // The module keeps no state of its own here; the subclass follows it in its own window.
    }
}
