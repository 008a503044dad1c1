/*
 * Streams an upload body for OkHttp from either an InputStream or a File, writing it in 2048-byte
 * chunks and reporting whole-percent progress to an optional listener. Uploader builds one per
 * upload and sets listener before enqueuing. contentLength supplies the total that writeTo divides
 * by. writeTo closes both the source and the stream when it ends, so the body owns its input and
 * is consumed by one write.
 */
package app.upload;

import android.util.Log;

import app.parser.AppUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {

    public final MediaType contentType;
    /**
     * Each constructor sets only one of file or stream; where both are set, stream wins in
     * contentLength and writeTo.
     */
    public File file;
    public InputStream stream;

    public ProgressListener listener;

    public ProgressRequestBody(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    public ProgressRequestBody(MediaType contentType, InputStream stream) {
        this.contentType = contentType;
        this.stream = stream;
    }

    @Override
    public long contentLength() {
        // The total for a stream is available(), the bytes readable without blocking at this
        // moment. If that call throws, control falls through to the file length, or to 1 when
        // there is no file.
        if (stream != null) {
            try {
                return stream.available();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file != null ? file.length() : 1;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            Buffer buffer = new Buffer();
            // Read once before writing starts, so the percentages are measured against the length
            // reported at that moment.
            long length = contentLength();
            long uploaded = 0;
            int lastProgress = 0;

            // Same precedence as contentLength: the stream is read when present, otherwise the
            // file.
            source = stream != null ? Okio.source(stream) : Okio.source(file);

            for (long read; (read = source.read(buffer, 2048)) != -1; ) { //分块传输数据
                sink.write(buffer, read); //写入数据
                uploaded += read;
                // Integer percent of the total. For example, with length 8192 and 2048-byte reads,
                // the values are 25, 50, 75 and 100.
                int progress = (int) (uploaded * 100.f / length);
                Log.e("", "### total : " + length + ", uploaded : " + uploaded + ", progress : " + progress);
                // The listener fires only when the percent changes, so each value is reported at
                // most once. Because lastProgress starts at 0, a 0% value is never reported.
                if (listener != null && progress != lastProgress) {
                    listener.onProgress(progress);
                    lastProgress = progress;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown after logging so OkHttp still sees the write fail; the
            // finally block closes the inputs either way.
            throw e;
        } finally {
            AppUtils.closeStream(source);
            AppUtils.closeStream(stream);
        }
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}
