/*
 * One selectable media entry; its type checks compare case-insensitively with the literal first,
 * so a null mediaType makes both return false.
 */
package app.model2;

public class MediaItem2 {
    public String description;
    public String mediaType;
    public String path;
    public boolean selected = false;
    public String thumbnail;

    public boolean isImage() {
        return "image".equalsIgnoreCase(this.mediaType);
    }

    public boolean isVideo() {
        return "video".equalsIgnoreCase(this.mediaType);
    }
}
