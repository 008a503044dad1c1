package app.preview;

import com.video.mini.R;

/**
 * View ids that the app.preview code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class PreviewIds {
    public static final int imageView = R.id.imageView;
    public static final int item_image_key = R.id.item_image_key;
    public static final int progressBar = R.id.progressBar;

    private PreviewIds() {
    }
}
