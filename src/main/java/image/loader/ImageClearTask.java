package image.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageClearTask implements Runnable {

    public final String url;
    public final ImageView imageView;

    /**
     * The loader and bitmap arguments are not kept, so run only ever clears the image.
     */
    public ImageClearTask(ImageCache loader, String url, ImageView imageView, Bitmap bitmap) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // Only touch the view if it is still bound to this url
        if (url.equalsIgnoreCase(ImageCache.urlCache.get(imageView.hashCode()))) {
            imageView.setImageBitmap(null);
        }
    }
}
