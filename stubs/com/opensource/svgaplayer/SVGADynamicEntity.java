// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by the registry.
// Written from the app's callers (setDynamicImage(bitmap, key), the image map).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.HashMap;

/** Images that replace, at draw time, the animation's own images of the same key. */
public class SVGADynamicEntity {

    /** Replacement images by image key. */
    public final HashMap<String, Bitmap> dynamicImage = new HashMap<>();

    /** Draws {@code bitmap} in place of the animation's image {@code forKey}. */
    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }
}
