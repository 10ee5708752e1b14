package com.valmetia.imemodule.keyboard

import com.valmetia.imemodule.keyboard.container.BaseContainer
import com.valmetia.imemodule.keyboard.container.CustomContainer
import com.valmetia.imemodule.keyboard.container.InputViewParent
import com.valmetia.imemodule.keyboard.container.SymbolContainer
import com.valmetia.imemodule.keyboard.container.TextContainer
import com.valmetia.imemodule.prefs.AppPrefs

/**
 * Builds the keyboard containers on first use, keeps them until clearKeyboard, and shows one at a
 * time in the input view's InputViewParent.
 */
class KeyboardManager private constructor() {

    enum class KeyboardType {
        /** 26-key pinyin. */
        QWERTY,

        /** 9-key pinyin. */
        T9,

        /** Punctuation and emoji. */
        SYMBOL,

        /** The panel set through CustomConfig. */
        CUSTOM,
    }

    private var mInputView: InputView? = null
    private var mInputViewParent: InputViewParent? = null
    private val keyboards = HashMap<KeyboardType, BaseContainer>()
    private var switchKeyboardListener: ((BaseContainer) -> Unit)? = null

    var currentContainer: BaseContainer? = null
        private set
    var currentType: KeyboardType? = null
        private set

    /** True while the switch listener runs, i.e. while views it touches echo the switch back. */
    var isSwitching = false
        private set

    /** Binds to a new input view; containers made for an earlier one are dropped. */
    fun setData(inputViewParent: InputViewParent, inputView: InputView) {
        if (mInputView !== inputView) clearKeyboard()
        mInputViewParent = inputViewParent
        mInputView = inputView
    }

    fun setSwitchKeyboardListener(listener: (BaseContainer) -> Unit) {
        switchKeyboardListener = listener
    }

    /** The pinyin keyboard the settings ask for: T9 for mode 8209, otherwise QWERTY. */
    fun textKeyboardType(): KeyboardType =
        if (AppPrefs.instance.internal.inputDefaultMode.value == AppPrefs.INPUT_MODE_T9_PINYIN) KeyboardType.T9
        else KeyboardType.QWERTY

    fun switchKeyboard(type: KeyboardType) {
        val inputView = mInputView ?: return
        val parent = mInputViewParent ?: return
        val container = keyboards.getOrPut(type) {
            when (type) {
                KeyboardType.QWERTY, KeyboardType.T9 -> TextContainer(inputView.context, inputView, type)
                KeyboardType.SYMBOL -> SymbolContainer(inputView.context, inputView)
                KeyboardType.CUSTOM -> CustomContainer(inputView.context, inputView)
            }
        }
        if (container is CustomContainer) container.showView()
        parent.showView(container)
        currentContainer = container
        currentType = type
        inputView.onKeyboardSwitched(container)
        isSwitching = true
        try {
            switchKeyboardListener?.invoke(container)
        } finally {
            isSwitching = false
        }
    }

    /** Drops every container; the next switchKeyboard builds afresh (e.g. after a layout change). */
    fun clearKeyboard() {
        keyboards.clear()
        currentContainer = null
        currentType = null
        mInputViewParent?.removeAllViews()
    }

    companion object {
        val instance: KeyboardManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { KeyboardManager() }
    }
}
