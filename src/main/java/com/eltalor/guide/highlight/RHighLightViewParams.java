package com.eltalor.guide.highlight;

import android.graphics.Color;
import android.view.View;

import com.eltalor.guide.callback.OnDecorScrollListener;
import com.eltalor.guide.highlight.callback.OnHLDecorInflateListener;
import com.eltalor.guide.highlight.callback.OnHLDecorPositionCallback;
import com.eltalor.guide.highlight.callback.OnHLViewClickListener;

/**
 * One highlight: the view left bright in the dark overlay, the decor layout shown beside it, its
 * border, and the listeners.
 */
public class RHighLightViewParams {

    int highViewId = View.NO_ID;
    View highView;
    int decorLayoutId;
    boolean borderShow;
    /** Border line width in pixels. */
    float borderWidth;
    int borderColor = Color.WHITE;
    OnHLViewClickListener onHLViewClickListener;
    OnDecorScrollListener onDecorScrollListener;
    OnHLDecorPositionCallback onHLDecorPositionCallback;
    OnHLDecorInflateListener onHLDecorInflateListener;

    public static RHighLightViewParams create() {
        return new RHighLightViewParams();
    }

    /** The view is looked up by id in the page's activity when the highlight is shown. */
    public RHighLightViewParams setHighView(int highViewId) {
        this.highViewId = highViewId;
        this.highView = null;
        return this;
    }

    public RHighLightViewParams setHighView(View highView) {
        this.highView = highView;
        this.highViewId = highView == null ? View.NO_ID : highView.getId();
        return this;
    }

    public RHighLightViewParams setDecorLayoutId(int decorLayoutId) {
        this.decorLayoutId = decorLayoutId;
        return this;
    }

    public RHighLightViewParams setBorderShow(boolean borderShow) {
        this.borderShow = borderShow;
        return this;
    }

    public RHighLightViewParams setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public RHighLightViewParams setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public RHighLightViewParams setOnHLViewClickListener(OnHLViewClickListener listener) {
        this.onHLViewClickListener = listener;
        return this;
    }

    public RHighLightViewParams setOnDecorScrollListener(OnDecorScrollListener listener) {
        this.onDecorScrollListener = listener;
        return this;
    }

    public RHighLightViewParams setOnHLDecorPositionCallback(OnHLDecorPositionCallback callback) {
        this.onHLDecorPositionCallback = callback;
        return this;
    }

    public RHighLightViewParams setOnHLDecorInflateListener(OnHLDecorInflateListener listener) {
        this.onHLDecorInflateListener = listener;
        return this;
    }
}
