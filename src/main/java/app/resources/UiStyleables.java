package app.resources;

import com.video.mini.R;

/**
 * Attribute table of ImageTabView and the indices of its attributes, taken from the app's R class
 * so that they always match the table aapt builds.
 */
public final class UiStyleables {
    public static final int[] ImageTabView = R.styleable.ImageTabView;
    public static final int ImageTabView_badge_color = R.styleable.ImageTabView_badge_color;
    public static final int ImageTabView_selected_drawable = R.styleable.ImageTabView_selected_drawable;
    public static final int ImageTabView_unselected_drawable = R.styleable.ImageTabView_unselected_drawable;

    private UiStyleables() {
    }
}
