package app.media;

import android.net.Uri;

/**
 * A local media file: its path and content uri, mime type, size in bytes and duration in
 * milliseconds (0 for a picture). toUploadItem (app.util3) turns it into an upload.
 */
public class MediaRecord {
    public String path;
    public Uri uri;
    public String mimeType;
    public long size;
    public long duration;
}
