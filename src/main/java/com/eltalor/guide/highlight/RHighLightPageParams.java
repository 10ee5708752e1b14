package com.eltalor.guide.highlight;

import android.app.Activity;

import com.eltalor.guide.callback.OnDecorClickListener;

/**
 * Settings of a guide overlay page: the activity it covers and what a tap on the overlay does.
 */
public class RHighLightPageParams {

    final Activity activity;
    /** A tap on the overlay removes it (when no next highlight is shown instead). */
    boolean autoRemoveView = true;
    /** A tap on the overlay moves on to the next highlight added to the same helper. */
    boolean autoShowNext = true;
    OnDecorClickListener onDecorClickListener;

    private RHighLightPageParams(Activity activity) {
        this.activity = activity;
    }

    public static RHighLightPageParams create(Activity activity) {
        return new RHighLightPageParams(activity);
    }

    public RHighLightPageParams setAutoRemoveView(boolean autoRemoveView) {
        this.autoRemoveView = autoRemoveView;
        return this;
    }

    public RHighLightPageParams setAutoShowNext(boolean autoShowNext) {
        this.autoShowNext = autoShowNext;
        return this;
    }

    public RHighLightPageParams setOnDecorClickListener(OnDecorClickListener listener) {
        this.onDecorClickListener = listener;
        return this;
    }
}
