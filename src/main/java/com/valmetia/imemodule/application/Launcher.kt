package com.valmetia.imemodule.application

import android.content.Context
import com.valmetia.imemodule.prefs.AppPrefs
import com.valmetia.imemodule.singleton.EnvironmentSingleton
import stubs.pinyin.PinyinDecoder

/**
 * Starts the keyboard module: settings, screen sizes and the pinyin engine. Run again after a
 * setting the engine reads (the pinyin schema) has changed.
 */
class Launcher private constructor() {
    var context: Context? = null
        private set

    fun initData(context: Context) {
        this.context = context.applicationContext ?: context
        AppPrefs.instance.init(context)
        EnvironmentSingleton.instance.initData()
        val decoder = PinyinDecoder.getInstance()
        decoder.setSchema(AppPrefs.instance.internal.pinyinModeRime.value)
        // The syllable table takes a moment to build; a search made meanwhile waits for it.
        Thread { decoder.preload() }.start()
    }

    companion object {
        val instance: Launcher by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Launcher() }
    }
}
