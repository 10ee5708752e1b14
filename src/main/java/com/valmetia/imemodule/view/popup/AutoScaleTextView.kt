package com.valmetia.imemodule.view.popup

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * A one-line label that narrows its text (textScaleX) when it is wider than the view, so long
 * labels and candidates stay whole instead of being cut.
 */
open class AutoScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr) {

    private var targetScale = 1f

    init {
        if (attrs == null) {
            gravity = Gravity.CENTER
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitText()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitText()
    }

    private fun fitText() {
        val available = width - paddingLeft - paddingRight
        if (available <= 0) return
        val measure = Paint(paint)
        measure.textScaleX = 1f
        val widest = (text ?: "").split('\n').maxOf { measure.measureText(it) }
        val scale = if (widest > available) available / widest else 1f
        targetScale = scale
        if (scale != textScaleX) {
            // Changing the scale asks for a new layout, which must not happen inside this one.
            post { textScaleX = targetScale }
        }
    }
}
