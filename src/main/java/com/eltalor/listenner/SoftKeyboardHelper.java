package com.eltalor.listenner;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing over a view, from the change in the window's
 * visible height at each layout pass.
 */
public class SoftKeyboardHelper {

    public interface SoftKeyboardListener {
        /**
         * @param height height of the keyboard in pixels
         */
        void onSoftKeyboardShow(int height);

        /**
         * @param height height of the keyboard before it closed, in pixels
         */
        void onSoftKeyboardHide(int height);
    }

    private final Context context;
    private boolean isShowing = false;
    private int keyboardHeight = 0;

    public SoftKeyboardHelper(Context context) {
        this.context = context;
    }

    /**
     * Watches the layout of the view's root. The keyboard counts as open while more than a quarter
     * of the screen height is covered; each change is reported once.
     */
    public void setKeyboardListener(final View view, final SoftKeyboardListener listener) {
        final View root = view.getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                int covered = screenHeight - rect.bottom;
                if (covered > screenHeight / 4) {
                    if (!isShowing) {
                        isShowing = true;
                        keyboardHeight = covered;
                        if (listener != null) {
                            listener.onSoftKeyboardShow(covered);
                        }
                    }
                } else if (isShowing) {
                    isShowing = false;
                    if (listener != null) {
                        listener.onSoftKeyboardHide(keyboardHeight);
                    }
                }
            }
        });
    }
}
