// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by the registry.
// Written from the app's callers (setDynamicImage(bitmap, key), the image map, setDynamicText(text, paint, key)).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.util.HashMap;

/** Images that replace, and texts drawn over, the animation's own images of the same key at draw time. */
public class SVGADynamicEntity {

    /** Replacement images by image key. */
    public final HashMap<String, Bitmap> dynamicImage = new HashMap<>();

    /** Draws {@code bitmap} in place of the animation's image {@code forKey}. */
    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }

    /** Texts drawn centred over the image of the same key, with their paints. */
    public final HashMap<String, String> dynamicText = new HashMap<>();
    public final HashMap<String, TextPaint> dynamicTextPaint = new HashMap<>();

    /** Draws {@code text} with {@code textPaint} centred in the frame of the animation's image {@code forKey}. */
    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }
}
