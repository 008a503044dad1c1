package com.syvano.progress;


import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
/**
 * Request body that reports the bytes written to a {@link ProgressCallback}.
 */
public class ProgressRequestBody<T> extends RequestBody {
    private RequestBody body;
    private BufferedSink sink;
    private ProgressCallback<T> callback;
    private long lastNotifyTime = -1;

    public ProgressRequestBody(RequestBody body, ProgressCallback<T> callback) {
        super();
        this.body = body;
        this.callback = callback;
    }

    /**
     * Each call builds a fresh wrapper, so bytesRead restarts at 0 whenever the body is written
     * again.
     */
    private Sink wrapWithProgress(Sink r) {
        return new ForwardingSink(r) {
            long bytesRead = 0;

            long totalBytes = 0;

            @Override
            public void a_(Buffer source, long byteCount) {
                super.a_(source, byteCount);
                // totalBytes is taken from a() on the first write. While it stays 0, it is read
                // again on every write.
                if (totalBytes == 0) {
                    totalBytes = ProgressRequestBody.this.a();
                }
                bytesRead += byteCount;
                if (totalBytes > bytesRead
                        && lastNotifyTime != -1) {
                    if (System.currentTimeMillis() - lastNotifyTime >= 100) {
                        callback.onProgress(totalBytes, bytesRead);
                        lastNotifyTime = System.currentTimeMillis();
                    }
                } else {
                    // The write that brings bytesRead up to totalBytes always reaches onProgress.
                    callback.onProgress(totalBytes, bytesRead);
                }
            }
        };
    }

    @Override
    public long a() {
        return body.a();
    }

    @Override
    public void a(BufferedSink bufferedSink) {
        sink = Okio.a(wrapWithProgress(bufferedSink));
        body.a(sink);
        sink.flush();
    }

    @Override
    public MediaType b() {
        return body.b();
    }

}
