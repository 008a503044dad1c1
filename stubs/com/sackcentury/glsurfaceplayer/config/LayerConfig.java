// Stand-in for glsurfaceplayer (com.sackcentury.glsurfaceplayer), written from the app's callers
// (com/syvano/mvmaker/MvPreviewActivity).
package com.sackcentury.glsurfaceplayer.config;

import java.util.ArrayList;
import java.util.List;

/** What an MV template file describes: its size and length, its mask video and the images to replace. */
public class LayerConfig {

    final List<ReplaceItem> replaceItems = new ArrayList<>();
    String videoName = "";
    int width;
    int height;
    long duration;
    float outWidth;

    public List<ReplaceItem> getReplaceItems() {
        return replaceItems;
    }

    /** Mask video file, relative to the template folder. */
    public String getVideoName() {
        return videoName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Animation length in ms. */
    public long getDuration() {
        return duration;
    }

    /** How many images the user is asked for: the replaceable ones that copy no other image. */
    public int getReplaceCount() {
        int count = 0;
        for (ReplaceItem item : replaceItems) {
            if (item.isReplaceable() && item.getRefId().isEmpty()) {
                count++;
            }
        }
        return count;
    }

    /** Width the Lottie layer is drawn at; 0 when the template leaves it to the player. */
    public float getOutWidth() {
        return outWidth;
    }
}
