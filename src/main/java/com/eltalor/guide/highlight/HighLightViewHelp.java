package com.eltalor.guide.highlight;

import android.app.Activity;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows guide highlights over an activity, one at a time: the window is darkened except the
 * highlighted view, and the highlight's decor layout is put below the view (or above it when there
 * is more room there).
 */
public class HighLightViewHelp {

    private RHighLightPageParams pageParams;
    private final List<RHighLightViewParams> viewParamsList = new ArrayList<>();
    private int currentIndex;
    private HighLightLayout overlay;
    private View decorView;
    /** Counts shown overlays, so a tap can tell whether its overlay is still the one shown. */
    private int showCount;

    /** Queues a highlight; the page params given last are the ones used. */
    public HighLightViewHelp addHighLightView(RHighLightPageParams pageParams, RHighLightViewParams viewParams) {
        this.pageParams = pageParams;
        viewParamsList.add(viewParams);
        return this;
    }

    /** Shows the current queued highlight (the first one after adding). */
    public void showHighLightView() {
        if (pageParams == null || pageParams.activity == null || currentIndex >= viewParamsList.size()) {
            return;
        }
        show(viewParamsList.get(currentIndex));
    }

    /** Takes the overlay away and empties the queue. Does nothing when nothing is shown. */
    public void removeHighLightView() {
        detachOverlay();
        viewParamsList.clear();
        currentIndex = 0;
    }

    private void detachOverlay() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        decorView = null;
    }

    private void show(final RHighLightViewParams params) {
        final Activity activity = pageParams.activity;
        ViewGroup windowDecor = (ViewGroup) activity.getWindow().getDecorView();
        detachOverlay();
        final int serial = ++showCount;

        final View highView = params.highView != null ? params.highView
                : (params.highViewId != View.NO_ID ? activity.findViewById(params.highViewId) : null);

        RectF rect = null;
        if (highView != null && highView.getWidth() > 0 && highView.getHeight() > 0) {
            int[] decorLoc = new int[2];
            int[] viewLoc = new int[2];
            windowDecor.getLocationInWindow(decorLoc);
            highView.getLocationInWindow(viewLoc);
            float left = viewLoc[0] - decorLoc[0];
            float top = viewLoc[1] - decorLoc[1];
            rect = new RectF(left, top, left + highView.getWidth(), top + highView.getHeight());
        }

        final HighLightLayout layout = new HighLightLayout(activity, new HighLightLayout.Callback() {
            @Override
            public void onHighLightClick() {
                if (params.onHLViewClickListener != null) {
                    params.onHLViewClickListener.onClick(highView, params.highViewId);
                }
                afterClick(serial);
            }

            @Override
            public void onDecorClick() {
                if (pageParams.onDecorClickListener != null) {
                    pageParams.onDecorClickListener.onClick();
                }
                afterClick(serial);
            }

            @Override
            public void onScroll(int dx, int dy) {
                if (params.onDecorScrollListener != null) {
                    params.onDecorScrollListener.onScroll(decorView, dx, dy);
                }
            }
        });
        layout.setHighLight(rect, params.borderShow, params.borderWidth, params.borderColor);
        overlay = layout;
        windowDecor.addView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (params.decorLayoutId != 0) {
            View decor = LayoutInflater.from(activity).inflate(params.decorLayoutId, layout, false);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) decor.getLayoutParams();
            int horizontal = lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                    ? Gravity.START : (lp.gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
            HighLightMarginInfo info = new HighLightMarginInfo();
            info.leftMargin = lp.leftMargin;
            info.rightMargin = lp.rightMargin;
            int windowHeight = windowDecor.getHeight();
            int belowTop = rect == null ? 0 : (int) rect.bottom;
            if (rect == null || windowHeight - rect.bottom >= rect.top) {
                info.gravity = horizontal | Gravity.TOP;
                info.topMargin = belowTop + lp.topMargin;
                info.bottomMargin = lp.bottomMargin;
            } else {
                info.gravity = horizontal | Gravity.BOTTOM;
                info.topMargin = lp.topMargin;
                info.bottomMargin = windowHeight - (int) rect.top + lp.bottomMargin;
            }
            if (params.onHLDecorPositionCallback != null) {
                float rawX = rect == null ? 0f : rect.centerX();
                float rawY = rect == null ? 0f : rect.centerY();
                params.onHLDecorPositionCallback.onPosition(rawX, rawY, belowTop, info);
            }
            lp.gravity = info.gravity;
            lp.leftMargin = info.leftMargin;
            lp.topMargin = info.topMargin;
            lp.rightMargin = info.rightMargin;
            lp.bottomMargin = info.bottomMargin;
            layout.addView(decor, lp);
            decorView = decor;
            if (params.onHLDecorInflateListener != null) {
                params.onHLDecorInflateListener.onInflateFinish(decor);
            }
        }
    }

    /**
     * After a tap on the overlay: unless the listener already moved the guide on (removed or
     * replaced this overlay), the page params decide whether the next highlight shows or the
     * overlay goes.
     */
    private void afterClick(int serial) {
        if (overlay == null || serial != showCount || pageParams == null) {
            return;
        }
        if (pageParams.autoShowNext && currentIndex + 1 < viewParamsList.size()) {
            currentIndex++;
            show(viewParamsList.get(currentIndex));
        } else if (pageParams.autoRemoveView) {
            removeHighLightView();
        }
    }
}
