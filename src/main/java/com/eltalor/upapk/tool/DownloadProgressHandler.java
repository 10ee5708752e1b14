package com.eltalor.upapk.tool;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives download progress on the main thread, so onProgress may update views.
 */
public abstract class DownloadProgressHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param bytesRead     bytes received so far
     * @param contentLength the body length the server announced, or -1 if it announced none
     * @param done          true once the whole body has been read
     */
    protected abstract void onProgress(long bytesRead, long contentLength, boolean done);

    /**
     * Called from the download thread; hands the values on to onProgress on the main thread.
     */
    void sendProgress(final long bytesRead, final long contentLength, final boolean done) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onProgress(bytesRead, contentLength, done);
            }
        });
    }
}
