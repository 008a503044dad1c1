package app.callback2;

import android.graphics.Bitmap;

/**
 * Image loader of the picture preview: loads a url as a bitmap and hands it to the callback
 * (image.loader.GlideImageLoader).
 */
public
interface Dismissable
{
    void load(String url, Provider<Bitmap> callback);
}
