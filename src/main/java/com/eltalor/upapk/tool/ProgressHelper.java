package com.eltalor.upapk.tool;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Download progress for OkHttp: a client built from addProgress reports, while a response body is
 * read, to the handler last given to setProgressHandler.
 */
public class ProgressHelper {

    private static DownloadProgressHandler progressHandler;

    public static void setProgressHandler(DownloadProgressHandler handler) {
        progressHandler = handler;
    }

    /**
     * Adds the progress interceptor to the builder, or to a new builder when it is null, and
     * returns that builder.
     */
    public static OkHttpClient.Builder addProgress(OkHttpClient.Builder builder) {
        if (builder == null) {
            builder = new OkHttpClient.Builder();
        }
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response original = chain.proceed(chain.request());
                return original.newBuilder()
                        .body(new ProgressResponseBody(original.body()))
                        .build();
            }
        });
        return builder;
    }

    /**
     * Passes the body through unchanged and reports the running byte count after each read.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(progressSource(body.source()));
            }
            return bufferedSource;
        }

        private Source progressSource(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;
                boolean endReported = false;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    if (bytesRead != -1) {
                        totalBytesRead += bytesRead;
                        DownloadProgressHandler handler = progressHandler;
                        if (handler != null) {
                            long length = contentLength();
                            handler.sendProgress(totalBytesRead, length, totalBytesRead == length);
                        }
                    } else if (contentLength() == -1 && !endReported) {
                        endReported = true;
                        DownloadProgressHandler handler = progressHandler;
                        if (handler != null) {
                            handler.sendProgress(totalBytesRead, -1, true);
                        }
                    }
                    return bytesRead;
                }
            };
        }
    }
}
