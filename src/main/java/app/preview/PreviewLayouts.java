package app.preview;

import com.video.mini.R;

/**
 * Layout resource ids that the app.preview code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class PreviewLayouts {
    public static final int image_preview_image_item = R.layout.image_preview_image_item;

    private PreviewLayouts() {
    }
}
