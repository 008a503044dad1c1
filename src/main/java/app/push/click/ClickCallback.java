package app.push.click;

import android.graphics.Bitmap;

/**
 * Receives the image PushManager.loadImage loaded for a push (null when it could not be loaded).
 */
public interface ClickCallback {
    void onResourceReady(Bitmap bitmap);
}
