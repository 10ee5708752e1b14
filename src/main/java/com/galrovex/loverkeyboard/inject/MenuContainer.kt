/*
 * Full-panel menu shown in place of the keys when the "menu" icon is tapped. It inflates its
 * layout into itself, wires six buttons to a keyboard switch, theme settings and app screens, and
 * caches one instance per input view in its companion object.
 */
package com.galrovex.loverkeyboard.inject

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.galrovex.loverkeyboard.LoverUtils
import com.galrovex.loverkeyboard.databinding.CustomMenuContainerBinding
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode
import com.valmetia.imemodule.utils.AppUtil

class MenuContainer constructor(
    context: Context,
    val inputView: InputView,
) : RelativeLayout(context) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child during
     * construction.
     */
    private var binding = CustomMenuContainerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.key.setOnClickListener {
            // Asks the owning input view to switch keyboards; it is the only button here that goes
            // through inputView.
            this.inputView.onSettingsMenuClick(SkbMenuMode.SwitchKeyboard)
        }

        binding.one.setOnClickListener {
            AppUtil.launchSettingsToTheme(context)
        }
        binding.two.setOnClickListener {
            LoverUtils.startActivity(context, "shop")
        }
        binding.three.setOnClickListener {
            LoverUtils.startActivity(context, "key")
        }
        binding.four.setOnClickListener {
            LoverUtils.startActivity(context, "cus")
        }
        binding.five.setOnClickListener {
            LoverUtils.goVip(context, "")
        }
    }

    companion object {
        @Volatile
        private var instance: MenuContainer? = null

        /**
         * Double-checked lookup: returns the cached container only when it belongs to the same
         * InputView by identity. Otherwise it builds one under the lock and replaces the cache,
         * keeping the context of the call that created it.
         */
        fun getContainer(context: Context, inputView: InputView): MenuContainer =
            instance?.takeIf { it.inputView === inputView } ?: synchronized(this) {
                instance?.takeIf { it.inputView === inputView } ?: MenuContainer(context, inputView).apply {
                    instance = this
                }
            }
    }
}
