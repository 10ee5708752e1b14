package com.valmetia.imemodule.keyboard.container

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.valmetia.imemodule.entity.keyboard.SoftKey
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.prefs.behavior.PopupMenuMode
import com.valmetia.imemodule.utils.DevicesUtils
import com.valmetia.imemodule.view.popup.AutoScaleTextView

/**
 * One keyboard shown in the InputViewParent: the pinyin keys, the symbols, or a custom panel.
 */
abstract class BaseContainer(context: Context, val inputView: InputView) : RelativeLayout(context) {

    /** A row of keys sharing the width by their weights. */
    protected fun createKeyRow(keys: List<SoftKey>): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val margin = DevicesUtils.dip2px(3)
        keys.forEach { key ->
            if (key.keyCode == 0 && key.keyLabel.isEmpty()) {
                // A spacer, e.g. the half key before "a".
                row.addView(View(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, key.widthWeight))
                return@forEach
            }
            row.addView(createKeyView(key), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, key.widthWeight).apply {
                setMargins(margin, margin, margin, margin)
            })
        }
        return row
    }

    /** A key: a tap goes to the input view; a long press on delete empties the editor. */
    protected fun createKeyView(key: SoftKey): View {
        val view = AutoScaleTextView(context)
        view.text = if (key.keyMnemonic.isEmpty()) key.keyLabel else "${key.keyMnemonic}\n${key.keyLabel}"
        view.setTextColor(Color.parseColor("#333333"))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (key.keyMnemonic.isEmpty() && key.keyLabel.length == 1) 20f else 15f)
        view.background = keyBackground(key.isFunctionKey)
        view.setOnClickListener { inputView.responseKeyEvent(key) }
        if (key.keyCode == KeyEvent.KEYCODE_DEL) {
            view.setOnLongClickListener {
                inputView.responseLongKeyEvent(Pair(PopupMenuMode.Clear, "清空"))
                true
            }
        }
        return view
    }

    private fun keyBackground(isFunction: Boolean): StateListDrawable {
        val radius = DevicesUtils.dip2px(6).toFloat()
        val normal = GradientDrawable().apply {
            cornerRadius = radius
            setColor(Color.parseColor(if (isFunction) "#CCD5DAE1" else "#E6FFFFFF"))
        }
        val pressed = GradientDrawable().apply {
            cornerRadius = radius
            setColor(Color.parseColor("#FFB9C2CC"))
        }
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressed)
            addState(intArrayOf(), normal)
        }
    }
}
