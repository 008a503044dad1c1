/*
 * Keeps getDefaultVideoPoster from failing: an exception or null from the platform is replaced by
 * a 1×1 RGB_565 bitmap.
 */
package com.brivotec.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

public class SafeChromeClient extends WebChromeClient {
    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap bitmap = null;
        try {
            bitmap = super.getDefaultVideoPoster();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
        return bitmap;
    }
}
