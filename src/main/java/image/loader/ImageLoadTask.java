/*
 * Records key under the view's hash code in ImageCache.urlCache, unless the url field is empty,
 * and then posts an ImageClearTask for key to the main-thread handler.
 */
package image.loader;

import android.text.TextUtils;
import android.widget.ImageView;

public class ImageLoadTask implements Runnable {
    public final ImageCache loader;
    public final String url;
    public final ImageView imageView;
    public final String key;

    public ImageLoadTask(ImageCache loader, String key, ImageView imageView, String url) {
        this.loader = loader;
        // Field url takes the second argument, named key, and field key takes the fourth, named
        // url.
        this.url = key;
        this.imageView = imageView;
        this.key = url;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(url)) {
            ImageCache.urlCache.put(imageView.hashCode(), key);
            ImageCache.mainHandler.post(new ImageClearTask(loader, key, imageView, null));
        }
    }
}
