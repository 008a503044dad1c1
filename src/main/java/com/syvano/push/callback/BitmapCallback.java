/*
 * Callback that receives a loaded Bitmap.
 */
package com.syvano.push.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onBitmapLoaded(Bitmap bitmap);
}
