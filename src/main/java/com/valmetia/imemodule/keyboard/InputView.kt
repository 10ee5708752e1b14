package com.valmetia.imemodule.keyboard

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.RelativeLayout
import com.valmetia.imemodule.application.Launcher
import com.valmetia.imemodule.callback.CandidateViewListener
import com.valmetia.imemodule.databinding.SdkSkbContainerBinding
import com.valmetia.imemodule.entity.keyboard.SoftKey
import com.valmetia.imemodule.keyboard.KeyboardManager.KeyboardType
import com.valmetia.imemodule.keyboard.container.BaseContainer
import com.valmetia.imemodule.keyboard.container.CustomContainer
import com.valmetia.imemodule.keyboard.container.TextContainer
import com.valmetia.imemodule.prefs.AppPrefs
import com.valmetia.imemodule.prefs.behavior.PopupMenuMode
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode
import com.valmetia.imemodule.service.ImeService
import com.valmetia.imemodule.singleton.EnvironmentSingleton
import com.valmetia.imemodule.utils.KeyboardLoaderUtil
import com.valmetia.imemodule.view.CustomConfig
import stubs.pinyin.PinyinDecoder

/**
 * The keyboard: the candidates bar above a key area that shows one keyboard container. Keys
 * compose pinyin (letters, or digits on T9) which the pinyin engine turns into candidates; a chosen
 * candidate, punctuation, space and enter go to the service's current InputConnection.
 */
class InputView(context: Context, private val service: ImeService) : RelativeLayout(context) {
    private val binding: SdkSkbContainerBinding =
        SdkSkbContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private var onShowListener: ((Boolean) -> Unit)? = null

    /** Letters (QWERTY) or digits (T9) typed and not yet turned into characters. */
    private val composing = StringBuilder()

    /** T9: the letter syllable picked from the left list for the leading digits. */
    private var fixedSyllable: String? = null
    private var decoderResult: PinyinDecoder.Result? = null

    private val mCvListener = object : CandidateViewListener {
        override fun onClickChoice(position: Int) {
            chooseCandidate(position)
        }

        override fun onClickMenu(skbMenuMode: SkbMenuMode) {
            // The switch listener syncs the host's tabs; RadioGroup.check also reports the tab it
            // unchecks, so a menu asked for while a switch is under way is such an echo.
            if (KeyboardManager.instance.isSwitching) return
            onSettingsMenuClick(skbMenuMode)
        }

        override fun onClickClearCandidate() {
            resetComposing()
            // A switch echoed back by the switch listener only clears; the user's tap also leaves a
            // custom panel for the keys.
            val manager = KeyboardManager.instance
            if (!manager.isSwitching && manager.currentContainer is CustomContainer) {
                manager.switchKeyboard(manager.textKeyboardType())
            }
        }
    }

    init {
        val environment = EnvironmentSingleton.instance
        if (environment.inputAreaHeight <= 0) environment.initData()
        binding.candidatesBar.layoutParams?.height = environment.heightForCandidates
        binding.skbInputKeyboardView.layoutParams?.height = environment.skbHeight
        binding.llSkbHolderLayoutLeft.root.visibility = View.GONE
        binding.llSkbHolderLayoutRight.root.visibility = View.GONE
        binding.candidatesBar.initialize(mCvListener)
        KeyboardManager.instance.setData(binding.skbInputKeyboardView, this)
        KeyboardManager.instance.switchKeyboard(KeyboardManager.instance.textKeyboardType())
        // The host builds its panels for this input view now.
        CustomConfig.instance.setInputView(this)
    }

    private val inputConnection: InputConnection?
        get() = service.currentInputConnection

    /** The listener hears true each time the keyboard starts on a field, false when it goes idle. */
    fun setOnShowListener(listener: (Boolean) -> Unit) {
        onShowListener = listener
    }

    fun onStartInputView(editorInfo: EditorInfo?, restarting: Boolean) {
        resetComposing()
        if (KeyboardManager.instance.currentContainer == null) {
            KeyboardManager.instance.switchKeyboard(KeyboardManager.instance.textKeyboardType())
        }
        onShowListener?.invoke(true)
    }

    /** Drops what is composed and ends any composing region in the editor. */
    fun resetToIdleState() {
        resetComposing()
        inputConnection?.finishComposingText()
        onShowListener?.invoke(false)
    }

    fun responseKeyEvent(softKey: SoftKey) {
        val keyCode = softKey.keyCode
        val manager = KeyboardManager.instance
        when {
            keyCode == KeyEvent.KEYCODE_DEL -> {
                if (composing.isNotEmpty()) {
                    composing.deleteCharAt(composing.length - 1)
                    fixedSyllable = null
                    updateCandidates()
                } else {
                    service.sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL)
                }
            }
            keyCode == KeyEvent.KEYCODE_SPACE -> {
                if (composing.isNotEmpty()) {
                    if (!chooseCandidate(0)) commitComposingRaw()
                } else {
                    commitText(" ")
                }
            }
            keyCode == KeyEvent.KEYCODE_ENTER -> {
                if (composing.isNotEmpty()) {
                    commitComposingRaw()
                } else {
                    sendEnter()
                }
            }
            keyCode == SoftKey.KEYCODE_SYMBOL -> manager.switchKeyboard(KeyboardType.SYMBOL)
            keyCode == SoftKey.KEYCODE_RETURN -> manager.switchKeyboard(manager.textKeyboardType())
            keyCode == SoftKey.KEYCODE_RESET -> resetComposing()
            keyCode in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z && manager.currentType == KeyboardType.QWERTY -> {
                composing.append('a' + (keyCode - KeyEvent.KEYCODE_A))
                updateCandidates()
            }
            keyCode in KeyEvent.KEYCODE_2..KeyEvent.KEYCODE_9 && manager.currentType == KeyboardType.T9 -> {
                composing.append('0' + (keyCode - KeyEvent.KEYCODE_0))
                updateCandidates()
            }
            softKey.keyLabel.isNotEmpty() -> {
                // Punctuation first turns what is composed into characters.
                while (composing.isNotEmpty()) {
                    if (!chooseCandidate(0)) commitComposingRaw()
                }
                commitText(softKey.keyLabel)
            }
        }
    }

    fun responseLongKeyEvent(popupMenuMode: Pair<PopupMenuMode, String>) {
        when (popupMenuMode.first) {
            PopupMenuMode.Clear -> {
                resetComposing()
                val ic = inputConnection ?: return
                val before = ic.getTextBeforeCursor(Int.MAX_VALUE / 3, 0)?.length ?: 0
                val after = ic.getTextAfterCursor(Int.MAX_VALUE / 3, 0)?.length ?: 0
                ic.deleteSurroundingText(before, after)
            }
        }
    }

    fun performEditorAction(editorAction: Int) {
        val ic = inputConnection ?: return
        resetComposing()
        ic.finishComposingText()
        ic.performEditorAction(editorAction)
    }

    /** Commits text as it is, outside the pinyin engine (e.g. a reply streamed by the host). */
    fun originalCommitText(text: String) {
        resetComposing()
        commitText(text)
    }

    fun onSettingsMenuClick(skbMenuMode: SkbMenuMode) {
        val manager = KeyboardManager.instance
        when (skbMenuMode) {
            SkbMenuMode.SettingsMenu -> {
                resetComposing()
                manager.switchKeyboard(manager.textKeyboardType())
            }
            SkbMenuMode.SwitchKeyboard -> switchPinyinLayout()
            SkbMenuMode.CustomMenu -> {
                resetComposing()
                val shown = (manager.currentContainer as? CustomContainer)?.view
                CustomConfig.instance.click(skbMenuMode, this)
                val panel = CustomConfig.instance.getCustomContainerView() ?: return
                // The same panel asked for again closes it.
                if (panel === shown && panel.parent != null) {
                    manager.switchKeyboard(manager.textKeyboardType())
                } else {
                    manager.switchKeyboard(KeyboardType.CUSTOM)
                }
            }
        }
    }

    /** T9: uses the picked letter syllable for the leading digits. */
    fun selectSyllable(syllable: String) {
        fixedSyllable = syllable
        updateCandidates()
    }

    /** Called by KeyboardManager after it shows a container. */
    fun onKeyboardSwitched(container: BaseContainer) {
        resetComposing()
        if (container is TextContainer) {
            container.showSyllables(emptyList())
            PinyinDecoder.getInstance().setSchema(
                if (container.keyboardType == KeyboardType.T9) PinyinDecoder.SCHEMA_T9 else PinyinDecoder.SCHEMA_PINYIN
            )
        }
        service.onHideAiLayout(container is CustomContainer)
    }

    /** Toggles 26 keys / 9 keys and keeps the choice in the settings. */
    private fun switchPinyinLayout() {
        val internal = AppPrefs.instance.internal
        val toT9 = internal.inputDefaultMode.value != AppPrefs.INPUT_MODE_T9_PINYIN
        internal.inputDefaultMode.value = if (toT9) AppPrefs.INPUT_MODE_T9_PINYIN else AppPrefs.INPUT_MODE_QWERTY_PINYIN
        internal.pinyinModeRime.value = if (toT9) PinyinDecoder.SCHEMA_T9 else PinyinDecoder.SCHEMA_PINYIN
        KeyboardLoaderUtil.instance.clearKeyboardMap()
        KeyboardManager.instance.clearKeyboard()
        KeyboardManager.instance.switchKeyboard(if (toT9) KeyboardType.T9 else KeyboardType.QWERTY)
        Launcher.instance.initData(context)
    }

    /** Commits the candidate and keeps composing what it does not cover. False if there is none. */
    private fun chooseCandidate(index: Int): Boolean {
        val result = decoderResult ?: return false
        if (index !in result.candidates.indices) return false
        commitText(result.candidates[index])
        composing.delete(0, result.consumed.coerceAtMost(composing.length))
        fixedSyllable = null
        updateCandidates()
        return true
    }

    /** Commits what the composing strip shows: the letters (T9: the syllable and digits left). */
    private fun commitComposingRaw() {
        val text = decoderResult?.display ?: composing.toString()
        resetComposing()
        commitText(text)
    }

    private fun sendEnter() {
        val info = service.currentInputEditorInfo
        val action = (info?.imeOptions ?: 0) and EditorInfo.IME_MASK_ACTION
        if (info != null && (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0 &&
            action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED
        ) {
            performEditorAction(action)
        } else {
            service.sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER)
        }
    }

    private fun commitText(text: String) {
        inputConnection?.commitText(text, 1)
    }

    private fun updateCandidates() {
        val textContainer = KeyboardManager.instance.currentContainer as? TextContainer
        if (composing.isEmpty()) {
            decoderResult = null
            binding.candidatesBar.showIdle()
            textContainer?.showSyllables(emptyList())
            return
        }
        val result = PinyinDecoder.getInstance().search(composing.toString(), fixedSyllable)
        decoderResult = result
        binding.candidatesBar.showCandidates(result.display, result.candidates)
        textContainer?.showSyllables(result.syllables)
    }

    private fun resetComposing() {
        val wasComposing = composing.isNotEmpty() || decoderResult != null
        composing.setLength(0)
        fixedSyllable = null
        if (wasComposing) updateCandidates()
    }
}
