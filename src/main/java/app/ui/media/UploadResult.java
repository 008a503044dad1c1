package app.ui.media;

/**
 * A media file after its upload: the local path it came from, the remote url the server gave it,
 * and for videos the cover image and video urls plus the server's file id.
 */
public class UploadResult {
    public String path;
    public String url;
    public String coverUrl;
    public String videoUrl;
    public String fileId;
}
