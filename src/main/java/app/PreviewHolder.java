package app;

import android.graphics.Bitmap;
import android.view.View;

import app.callback2.Provider;

import com.previewlibrary.enitity.ImageViewInfo;
import com.previewlibrary.widgets.SmoothImageView;

/**
 * Bitmap callback of one picture-preview page, handed to the preview image loader
 * (image.loader.GlideImageLoader / ImageLoadTarget): the loaded bitmap goes to the page's zoomable
 * view while it still shows the page's item, and the page's loading view is hidden.
 */
public class PreviewHolder implements Provider<Bitmap> {

    public final Page host;

    public PreviewHolder(Page host) {
        this.host = host;
    }

    /** The views of one preview page and the item it shows. */
    public static class Page {
        public SmoothImageView photoView;
        public ImageViewInfo item;
        public View loadingView;
    }
}
