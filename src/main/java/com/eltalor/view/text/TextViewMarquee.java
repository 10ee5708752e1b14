/*
 * A TextView that always reports itself as focused, so the built-in marquee keeps scrolling
 * without real focus. Only the three-argument constructor also switches the view to a software
 * layer.
 */
package com.eltalor.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class TextViewMarquee extends TextView {

    public TextViewMarquee(Context context) {
        super(context);
    }

    public TextViewMarquee(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewMarquee(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
