package app.imagepicker.ui;

import com.video.mini.R;

/**
 * Layout resource ids that the app.imagepicker.ui code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutRes2 {
    public static final int imagepicker_folder_item = R.layout.imagepicker_folder_item;
    public static final int imagepicker_gallery_item_layout = R.layout.imagepicker_gallery_item_layout;
    public static final int imagepicker_take_photo_item = R.layout.imagepicker_take_photo_item;

    private LayoutRes2() {
    }
}
