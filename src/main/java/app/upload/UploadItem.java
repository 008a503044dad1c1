package app.upload;

import android.net.Uri;

/**
 * One file to upload: the local media's path, uri, mime type, size and duration, and the kind of
 * file the server keeps it as (fileType, e.g. "image").
 */
public class UploadItem {
    public final String path;
    public final Uri uri;
    public final String mimeType;
    public final long size;
    public final long duration;
    public String fileType;

    public UploadItem(String path, Uri uri, String mimeType, long size, long duration) {
        this.path = path;
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
    }
}
