package app.media.picker;

import com.video.mini.R;

/**
 * Layout resource ids that the app.media.picker code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int media_picker_folder_item = R.layout.media_picker_folder_item;
    public static final int media_picker_media_item_layout = R.layout.media_picker_media_item_layout;
    public static final int media_picker_take_photo_item = R.layout.media_picker_take_photo_item;

    private LayoutIds() {
    }
}
