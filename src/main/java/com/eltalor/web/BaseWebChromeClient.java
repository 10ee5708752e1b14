package com.eltalor.web;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient that hands a page's full-screen video (the HTML5 player's full-screen button)
 * to a {@link VideoImpl}.
 */
public class BaseWebChromeClient extends WebChromeClient {

    private final VideoImpl mVideoImpl;

    public BaseWebChromeClient(VideoImpl videoImpl) {
        this.mVideoImpl = videoImpl;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (mVideoImpl != null) {
            mVideoImpl.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (mVideoImpl != null) {
            mVideoImpl.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }
}
