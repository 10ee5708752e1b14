package com.valmetia.imemodule.keyboard.container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.view.CustomConfig

/**
 * Shows, in place of the keys, the panel the host app set with CustomConfig.setCustomContainerView.
 */
class CustomContainer(context: Context, inputView: InputView) : BaseContainer(context, inputView) {

    /** The panel shown now, null before the first showView. */
    var view: View? = null
        private set

    fun showView() {
        val panel = CustomConfig.instance.getCustomContainerView() ?: return
        if (panel === view && panel.parent === this) return
        removeAllViews()
        (panel.parent as? ViewGroup)?.removeView(panel)
        addView(panel, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view = panel
    }
}
