/*
 * Wraps another request body, passing through its type and length, and counts bytes as the wrapped
 * body writes through a forwarding sink. Progress goes to the callback at most every 100 ms while
 * bytes remain, but the first write of this body and any write that reaches the total are always
 * reported.
 */
package com.syvano.progress;

import java.io.IOException;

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
    /**
     * Shared across writeTo calls; -1 until the first report, which forces that report.
     */
    private long lastNotifyTime = -1;

    public ProgressRequestBody(RequestBody body, ProgressCallback<T> callback) {
        super();
        this.body = body;
        this.callback = callback;
    }

    private Sink wrapWithProgress(Sink r) {
        return new ForwardingSink(r) {
            // Each writeTo builds a fresh wrapper, so the counts restart with every write-out.
            long bytesRead = 0;

            long totalBytes = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // totalBytes is taken from contentLength() on the first write. While it stays 0, it is read
                // again on every write.
                if (totalBytes == 0) {
                    // An unknown length of -1 is kept, and since -1 is never above bytesRead,
                    // every write then takes the reporting branch.
                    totalBytes = ProgressRequestBody.this.contentLength();
                }
                bytesRead += byteCount;
                // Throttled branch: with 1000 total, a write reaching 600 reports only if 100 ms
                // passed, while a write reaching 1000 goes to the else branch and is always
                // reported.
                if (totalBytes > bytesRead
                        && lastNotifyTime != -1) {
                    if (System.currentTimeMillis() - lastNotifyTime >= 100) {
                        callback.onProgress(totalBytes, bytesRead);
                        lastNotifyTime = System.currentTimeMillis();
                    }
                } else {
                    callback.onProgress(totalBytes, bytesRead);
                    lastNotifyTime = System.currentTimeMillis();
                }
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // The buffer collects writes before passing them to the counting sink, and the flush
        // pushes the last buffered bytes through, so the final count is reported.
        sink = Okio.buffer(wrapWithProgress(bufferedSink));
        body.writeTo(sink);
        sink.flush();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

}
