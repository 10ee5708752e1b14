package com.eltalor.guide.highlight.callback;

import android.view.View;

/**
 * Told when the highlighted area of a guide overlay is tapped: v is the highlighted view and
 * position its id (View.NO_ID when it has none).
 */
public interface OnHLViewClickListener {
    void onClick(View v, int position);
}
