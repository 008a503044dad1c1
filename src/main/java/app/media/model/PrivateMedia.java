package app.media.model;

/**
 * One item of a user's private media list: its media type ("video" or "image"), the media and
 * cover URLs, the item kind used by the upload grid (e.g. "plus_sign", "upload_pic"), and whether
 * it is a placeholder cover shown in place of a video the server did not return.
 */
public class PrivateMedia {
    public String kind = "";
    public String mediaType = "";
    public String mediaUrl = "";
    public String coverUrl = "";
    public boolean placeholder;

    public boolean isVideo() {
        return "video".equalsIgnoreCase(mediaType);
    }

    public boolean isImage() {
        return "image".equalsIgnoreCase(mediaType);
    }
}
