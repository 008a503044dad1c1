// Stand-in for glsurfaceplayer (com.sackcentury.glsurfaceplayer, a GL video + Lottie layer player; source not
// available), written from the app's callers (com/syvano/mvmaker/MvPreviewActivity).
package com.sackcentury.glsurfaceplayer.config;

/**
 * One image of the Lottie template that the user may replace with a photo: the template's image asset
 * (id, size, file) plus the template's link to another image ({@link #getRefId()}), which then shows the same
 * photo.
 */
public class ReplaceItem {

    private final String id;
    private final int width;
    private final int height;
    private final String fileName;
    private final boolean replaceable;
    private final String refId;

    public ReplaceItem(String id, int width, int height, String fileName, boolean replaceable, String refId) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.fileName = fileName;
        this.replaceable = replaceable;
        this.refId = refId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The image asset id, the key of the replaced picture in the render. */
    public String getId() {
        return id;
    }

    /** Image file of the template, relative to the template folder. */
    public String getFileName() {
        return fileName;
    }

    public boolean isReplaceable() {
        return replaceable;
    }

    /** Id of the image this one copies, or "" when it has its own picture. */
    public String getRefId() {
        return refId;
    }
}
