package com.eltalor.view.img.round;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-corner image view of the app's layouts; com.makeramen's RoundedImageView draws it and
 * reads the riv_* attributes.
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
